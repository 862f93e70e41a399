/*
 * Binds the second-step brand header view model and, when an activity is found, observes its icon
 * with ViewUpdateObserver using this holder and index 1.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.BrandSecondStepHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import app.observers.ViewUpdateObserver

class BrandSecondStepHeaderViewHolder(val binding: BrandSecondStepHeaderViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(viewModel: Any?) {
        viewModel as BrandSecondStepHeaderViewModel?
        binding.viewModel = viewModel
        // With no activity, only the binding is set. Observers pile up across repeated binds
        // because none are removed.
        findActivity(itemView)?.let { activity ->
            viewModel?.icon?.observe(activity, ViewUpdateObserver(this, 1))
        }
    }

    companion object
}
