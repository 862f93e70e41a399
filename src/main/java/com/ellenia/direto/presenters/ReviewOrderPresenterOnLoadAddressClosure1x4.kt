/*
 * Asks for a cart reload through the presenter's whenStoreIsLoaded, passing ReloadCart as the
 * callback.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterOnLoadAddressClosure1x4(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.whenStoreIsLoaded(ReloadCart(presenter))
    }
}
