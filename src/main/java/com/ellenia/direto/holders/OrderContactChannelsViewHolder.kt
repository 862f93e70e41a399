package com.ellenia.direto.holders

import com.ellenia.direto.databinding.OrderContactChannelsViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel

class OrderContactChannelsViewHolder(val binding: OrderContactChannelsViewHolderBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(item: Any?) {
        item as OrderContactChannelsViewModel?
        binding.viewModel = item
    }

    companion object
}
