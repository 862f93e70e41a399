/*
 * Reruns add-to-cart validation when a cart arrives, and ignores the cart value passed in.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Cart

internal class OptionsViewModelOnGotSchedulingClosure(private val viewModel: OptionsViewModel) : Function1<Cart?, Unit> {
    override fun invoke(it: Cart?) = viewModel.validateAddToCart()
}
