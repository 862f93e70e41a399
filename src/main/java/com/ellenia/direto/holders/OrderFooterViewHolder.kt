/*
 * Shows the footer of an order by setting its view model on the generated binding; the layout's
 * expressions do all the view work.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OrderFooterViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel

class OrderFooterViewHolder(val binding: OrderFooterViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        // A null item is allowed and clears the bound model.
        item as OrderFooterViewModel?
        binding.viewModel = item
    }

    companion object {
        /**
         * Inflated through DataBindingUtil without attaching, so the caller adds the view.
         */
        fun create(parent: ViewGroup) = OrderFooterViewHolder(DataBindingUtil.inflate<OrderFooterViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.order_footer_view_holder, parent, false))
    }
}
