/*
 * Ignores the cart it receives and starts observing the store's cart LiveData instead, with the
 * presenter as lifecycle owner.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class StoreParentPresenterSetupCartClosure (
    private val presenter: StoreParentPresenter,
    private val store: BasicStoreInterface
) : Function1<CartWithItems, Unit> {

    override fun invoke(cart: CartWithItems) {
        // Each invocation registers another StoreParentObserver, built with 0, on that LiveData.
        presenter.cartRepository.getCartWithItemsLiveData(store.id).observe(presenter, StoreParentObserver(presenter, 0))
    }
}
