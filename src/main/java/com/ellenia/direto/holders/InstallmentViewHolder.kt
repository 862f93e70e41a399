/*
 * Binds an InstallmentViewModel through data binding and keeps the row refreshed while its
 * hasSpacingVisible LiveData changes.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.InstallmentViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.InstallmentViewModel

class InstallmentViewHolder(
    private val binding: InstallmentViewHolderBinding
) : BaseViewHolder<InstallmentViewModel>(binding.root) {

    override fun bind(viewModel: InstallmentViewModel) {
        // Drops the previously bound model's observers before rebinding, so a recycled row stops
        // reacting to its old item. removeObservers(owner) removes every observer that LiveData
        // holds for this activity.
        itemView.findActivity()?.let { binding.viewModel?.hasSpacingVisible?.removeObservers(it) }
        binding.viewModel = viewModel
        itemView.findActivity()?.apply {
            // executePendingBindings applies the change immediately instead of on the next frame.
            viewModel.hasSpacingVisible.observe(this, Observer { binding.executePendingBindings() })
        }
    }

    companion object {
        fun create(parent: ViewGroup) = InstallmentViewHolder(DataBindingUtil.inflate<InstallmentViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.installment_view_holder, parent, false))
    }
}
