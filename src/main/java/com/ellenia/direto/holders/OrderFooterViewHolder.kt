package com.ellenia.direto.holders

import com.ellenia.direto.databinding.OrderFooterViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel

class OrderFooterViewHolder(val binding: OrderFooterViewHolderBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(item: Any?) {
        item as OrderFooterViewModel?
        binding.viewModel = item
    }

    companion object
}
