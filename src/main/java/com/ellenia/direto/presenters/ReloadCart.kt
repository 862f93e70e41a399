/*
 * Callback with no arguments that asks the presenter to set up its cart again.
 */
package com.ellenia.direto.presenters

internal class ReloadCart(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.setUpCart()
    }
}
