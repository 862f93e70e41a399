package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.OrderTitleViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel
import com.ellenia.theReefLoungeBurger.R

class OrderTitleViewHolder(val binding: OrderTitleViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        binding.viewModel = item as OrderTitleViewModel?
    }

    companion object {
        fun create(parent: ViewGroup) = OrderTitleViewHolder(DataBindingUtil.inflate<OrderTitleViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_title_view_holder, parent, false))
    }
}
