/*
 * Binds a brand store view model and observes its category through ViewUpdateObserver with this
 * holder and index 2. It keeps the current model, so a rebind can detach the previous model's
 * observers before attaching to the new one.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.BrandStoreViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel
import app.observers.ViewUpdateObserver

class BrandStoreViewHolder(val binding: BrandStoreViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    /**
     * Holds the model from the last bind, and is null before the first bind; it is used to remove
     * observers when the row is bound again.
     */
    var model: BrandStoreViewModel? = null

    override fun bind(viewModel: Any?) {
        // Removing first keeps a recycled row from reacting to the old item's category.
        // removeObservers clears every observer tied to this activity on that LiveData.
        viewModel as BrandStoreViewModel?
        findActivity(binding.root)?.let { activity ->
            model?.category?.removeObservers(activity)
        }
        // Must be assigned before the observe step below, which reads the new model.
        model = viewModel
        binding.viewModel = viewModel
        findActivity(binding.root)?.let { activity ->
            model?.category?.observe(activity, ViewUpdateObserver(this, 2))
        }
    }

    companion object
}
