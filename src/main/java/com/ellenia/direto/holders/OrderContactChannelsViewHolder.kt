/*
 * Shows the contact channels of an order by passing its view model to the generated binding, which
 * fills the layout; bind does nothing more and keeps no observers.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OrderContactChannelsViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel

class OrderContactChannelsViewHolder(val binding: OrderContactChannelsViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        // The cast accepts null, leaving the binding with no model.
        item as OrderContactChannelsViewModel?
        binding.viewModel = item
    }

    companion object {
        /**
         * attachToRoot is false, so the parent only supplies layout params.
         */
        fun create(parent: ViewGroup) = OrderContactChannelsViewHolder(DataBindingUtil.inflate<OrderContactChannelsViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_contact_channels_view_holder, parent, false))
    }
}
