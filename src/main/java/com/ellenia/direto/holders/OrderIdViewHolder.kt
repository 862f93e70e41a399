package com.ellenia.direto.holders

import com.ellenia.direto.databinding.OrderIdViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderIdViewModel

class OrderIdViewHolder(val binding: OrderIdViewHolderBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(item: Any?) {
        item as OrderIdViewModel?
        binding.viewModel = item
    }

    companion object
}
