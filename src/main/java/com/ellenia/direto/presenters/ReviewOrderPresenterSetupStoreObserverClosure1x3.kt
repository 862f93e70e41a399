/*
 * Ignores the incoming cart and starts observing the captured store's cart-with-items data, tied
 * to the presenter's lifecycle.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

class ReviewOrderPresenterSetupStoreObserverClosure1x3(val presenter: ReviewOrderPresenter, val store: Store) : (CartWithItems) -> Unit {
    override operator fun invoke(it: CartWithItems) {
        val storeId = store.id
        // Each call registers one more CartObserver.
        presenter.cartRepository.cartDao.observeCartWithItems(storeId).observe(presenter, CartObserver(presenter, storeId, 0))
    }
}
