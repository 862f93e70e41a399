/*
 * Queues fragment updates for a loaded store: the takeout settings every time, and the
 * online-payment flag only when the store reports online payment available.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store

class ReviewOrderPresenterSetupStoreObserverClosure1x4(val presenter: ReviewOrderPresenter, val store: Store) : () -> Unit {
    override operator fun invoke() {
        presenter.runWhenAttached(ReviewOrderPresenterSetupStoreObserver1_4_1(store))
        if (store.isOnlinePaymentAvailable) {
            presenter.runWhenAttached(ReviewOrderPresenterSetupStoreObserver1_4_2)
        }
    }
}
