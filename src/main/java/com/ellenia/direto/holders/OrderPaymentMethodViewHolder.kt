package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.OrderPaymentMethodViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel
import com.ellenia.theReefLoungeBurger.R

class OrderPaymentMethodViewHolder(val binding: OrderPaymentMethodViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        binding.viewModel = item as OrderPaymentMethodViewModel?
    }

    companion object {
        fun create(parent: ViewGroup) = OrderPaymentMethodViewHolder(DataBindingUtil.inflate<OrderPaymentMethodViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_payment_method_view_holder, parent, false))
    }
}
