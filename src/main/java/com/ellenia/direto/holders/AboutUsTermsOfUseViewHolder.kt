/*
 * Hands a terms-of-use view model to the row's data binding, which does the rendering; the holder
 * stores nothing.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.AboutUsTermsOfUseViewHolderBinding
import com.ellenia.direto.viewmodel.AboutUsTermsOfUseViewModel

class AboutUsTermsOfUseViewHolder(val binding: AboutUsTermsOfUseViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(viewModel: Any?) {
        // Null passes the nullable cast, and a wrong type throws.
        viewModel as AboutUsTermsOfUseViewModel?
        binding.viewModel = viewModel
    }

    companion object
}
