/*
 * Hands a social media view model to the row's data binding, which does the rendering; the holder
 * itself stores nothing.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.AboutUsSocialMediaViewHolderBinding
import com.ellenia.direto.viewmodel.AboutUsSocialMediaViewModel

class AboutUsSocialMediaViewHolder(val binding: AboutUsSocialMediaViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(viewModel: Any?) {
        // Null passes through the nullable cast, and any other type throws.
        viewModel as AboutUsSocialMediaViewModel?
        binding.viewModel = viewModel
    }

    companion object
}
