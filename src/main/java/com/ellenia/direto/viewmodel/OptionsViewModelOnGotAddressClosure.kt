/*
 * Reruns the view model's add-to-cart validation when an address arrives, and ignores the address
 * value itself.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address

internal class OptionsViewModelOnGotAddressClosure(private val viewModel: OptionsViewModel) : Function1<Address?, Unit> {
    override fun invoke(it: Address?) = viewModel.validateAddToCart()
}
