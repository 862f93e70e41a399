/*
 * Action that reruns the view model's add-to-cart validation when invoked.
 */
package com.ellenia.direto.viewmodel

internal class RevalidateAfterHoursAction(private val viewModel: OptionsViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.validateAddToCart()
}
