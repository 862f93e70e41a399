package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.OrderItemViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderItemViewModel
import com.ellenia.theReefLoungeBurger.R

class OrderItemViewHolder(val binding: OrderItemViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        binding.viewModel = item as OrderItemViewModel?
    }

    companion object {
        fun create(parent: ViewGroup) = OrderItemViewHolder(DataBindingUtil.inflate<OrderItemViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_item_view_holder, parent, false))
    }
}
