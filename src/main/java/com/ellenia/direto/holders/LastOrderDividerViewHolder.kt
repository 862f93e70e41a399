/*
 * Row holder for the last-order divider. create inflates last_order_divider_view_holder
 * unattached, and bind passes the nullable LastOrderDividerViewModel straight to the binding, so a
 * null model clears it.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.LastOrderDividerViewHolderBinding
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel

class LastOrderDividerViewHolder(
    private val binding: LastOrderDividerViewHolderBinding
) : BaseViewHolder<LastOrderDividerViewModel?>(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = LastOrderDividerViewHolder(DataBindingUtil.inflate<LastOrderDividerViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.last_order_divider_view_holder, parent, false))
    }

    override fun bind(viewModel: LastOrderDividerViewModel?) {
        binding.viewModel = viewModel
    }
}
