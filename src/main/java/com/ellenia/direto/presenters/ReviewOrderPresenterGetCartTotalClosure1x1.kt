/*
 * Passes the cart's grand total to the callback, using the store's minimum amount as the
 * free-delivery threshold; no store setting gives threshold 0.0, no cart gives total 0.0.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterGetCartTotalClosure1x1(
        private val presenter: ReviewOrderPresenter,
        private val callback: (Double) -> Unit
) : () -> Unit {
    override fun invoke() {
        val minimumAmount = presenter.store?.settings?.amount ?: 0.0
        val total = presenter.cartWithItems
                ?.computeGrandTotal(minimumFreeDeliveryValue = minimumAmount)
                ?: 0.0
        callback(total)
    }
}
