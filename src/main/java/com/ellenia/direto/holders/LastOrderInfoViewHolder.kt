/*
 * Row holder for last-order details. bind assigns the nullable LastOrderInfoViewModel to the
 * generated binding, which drives the views through layout expressions, and create inflates
 * last_order_info_view_holder without attaching it to the parent.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.LastOrderInfoViewHolderBinding
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel

class LastOrderInfoViewHolder(
    private val binding: LastOrderInfoViewHolderBinding
) : BaseViewHolder<LastOrderInfoViewModel?>(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = LastOrderInfoViewHolder(DataBindingUtil.inflate<LastOrderInfoViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.last_order_info_view_holder, parent, false))
    }

    override fun bind(viewModel: LastOrderInfoViewModel?) {
        binding.viewModel = viewModel
    }
}
