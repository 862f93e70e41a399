/*
 * Hands PricesLoadedAction to the presenter's runWhenAttached after drop-off items are replaced.
 */
package com.ellenia.direto.presenters

/**
 * Basic Lambda
 */
class DropoffRefreshAction(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.runWhenAttached(PricesLoadedAction)
    }
}
