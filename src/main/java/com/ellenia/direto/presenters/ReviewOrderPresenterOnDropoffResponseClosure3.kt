/*
 * When invoked with a store, reads the cart for AppSettings' current store id through
 * observeOnceNonNull. It hands that cart to DropoffItemsAction, which swaps in this response's
 * drop-off items.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.observeOnceNonNull
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.DropOffResponse
import com.ellenia.direto.utils.AppSettings

/**
 * Lambda
 */
class ReviewOrderPresenterOnDropoffResponseClosure3(
    private val presenter: ReviewOrderPresenter,
    private val dropOffResponse: DropOffResponse
) : (Store?) -> Unit {
    override fun invoke(store: Store?) {
        presenter
            .cartRepository
            .getCartWithItemsLiveData(AppSettings.instance.storeId)
            .observeOnceNonNull(DropoffItemsAction(presenter, dropOffResponse))
    }
}
