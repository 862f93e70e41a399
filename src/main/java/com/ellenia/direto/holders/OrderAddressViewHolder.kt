package com.ellenia.direto.holders

import com.ellenia.direto.databinding.OrderAddressViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel

class OrderAddressViewHolder(val binding: OrderAddressViewHolderBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(item: Any?) {
        item as OrderAddressViewModel?
        binding.orderAddressViewModel = item
    }

    companion object
}
