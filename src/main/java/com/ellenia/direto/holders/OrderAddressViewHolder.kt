/*
 * Shows the address section of an order by setting its view model on the generated binding; the
 * layout's binding expressions fill the views, and bind registers no observers.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OrderAddressViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel

class OrderAddressViewHolder(val binding: OrderAddressViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        // A null item is allowed and clears the bound model.
        item as OrderAddressViewModel?
        binding.viewModel = item
    }

    companion object {
        /**
         * The layout is inflated without being attached, so the caller adds the row to its parent.
         */
        fun create(parent: ViewGroup) = OrderAddressViewHolder(DataBindingUtil.inflate<OrderAddressViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_address_view_holder, parent, false))
    }
}
