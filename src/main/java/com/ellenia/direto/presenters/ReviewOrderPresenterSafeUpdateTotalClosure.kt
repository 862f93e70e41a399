/*
 * Waits until the presenter's store is loaded, then rebuilds the cart through setUpCart.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterSafeUpdateTotalClosure(private val presenter: ReviewOrderPresenter) :
    Function0<Unit> {
    override fun invoke() {
        presenter.whenStoreIsLoaded {
            presenter.setUpCart()
        }
    }
}
