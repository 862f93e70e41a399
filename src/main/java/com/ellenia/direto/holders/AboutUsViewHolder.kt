/*
 * Hands the about-us view model to the row's data binding, which renders it; the holder stores
 * nothing.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.AboutUsViewHolderBinding
import com.ellenia.direto.viewmodel.AboutUsViewModel

class AboutUsViewHolder(val binding: AboutUsViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(viewModel: Any?) {
        // Null is accepted, and a wrong type throws.
        viewModel as AboutUsViewModel?
        binding.viewModel = viewModel
    }

    companion object
}
