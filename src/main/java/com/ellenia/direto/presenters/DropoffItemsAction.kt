/*
 * Takes the cart handed over by an observer and replaces its items with the response's drop-off
 * items, passing DropoffRefreshAction as the callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.wrapper.DropOffResponse

/**
 * Lambda
 */
class DropoffItemsAction(
    private val presenter: ReviewOrderPresenter,
    private val dropOffResponse: DropOffResponse
) : (CartWithItems) -> Unit {
    override fun invoke(cart: CartWithItems) {
        // orEmpty turns missing response data or a missing item list into an empty list, never
        // null.
        presenter.cartRepository.replaceItems(
            cart,
            dropOffResponse.data?.dropOffItems.orEmpty(),
            DropoffRefreshAction(presenter)
        )
    }
}
