/*
 * Shows an order's id row by passing its view model to the generated binding, which fills the
 * layout; no observers are registered.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OrderIdViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderIdViewModel

class OrderIdViewHolder(val binding: OrderIdViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        // The cast accepts null, which leaves the binding without a model.
        item as OrderIdViewModel?
        binding.viewModel = item
    }

    companion object {
        fun create(parent: ViewGroup) = OrderIdViewHolder(DataBindingUtil.inflate<OrderIdViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_id_view_holder, parent, false))
    }
}
