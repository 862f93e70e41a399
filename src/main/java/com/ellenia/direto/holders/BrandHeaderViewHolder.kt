/*
 * Binds a brand header view model and, when an activity is found, observes its layout info and
 * enabled state with BrandHeaderObserver. The observer gets this holder and index 0 for layout
 * info or 1 for enabled.
 */
package com.ellenia.direto.holders

import app.callbacks2.BrandHeaderObserver
import com.ellenia.direto.databinding.BrandHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel

class BrandHeaderViewHolder(val binding: BrandHeaderViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(viewModel: Any?) {
        viewModel as BrandHeaderViewModel?
        binding.viewModel = viewModel

        // Without an activity only the binding is set. Each bind adds new observers and does not
        // remove old ones.
        findActivity(itemView)?.let { activity ->
            viewModel?.layoutInfo?.observe(activity, BrandHeaderObserver(this, 0))
            viewModel?.enabled?.observe(activity, BrandHeaderObserver(this, 1))
        }
    }

    companion object
}
