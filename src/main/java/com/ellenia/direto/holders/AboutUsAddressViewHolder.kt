/*
 * Hands an address view model to the row's data binding, which does all the rendering; the holder
 * keeps no state.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.AboutUsAddressViewHolderBinding
import com.ellenia.direto.viewmodel.AboutUsAddressViewModel

class AboutUsAddressViewHolder(val binding: AboutUsAddressViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(viewModel: Any?) {
        // A null model passes through the nullable cast, but a model of another type throws
        // ClassCastException.
        viewModel as AboutUsAddressViewModel?
        binding.viewModel = viewModel
    }

    companion object
}
