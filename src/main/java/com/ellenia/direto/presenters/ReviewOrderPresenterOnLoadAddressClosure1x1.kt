/*
 * Stores an updated address on the presenter's cart; nothing happens when the presenter holds no
 * cart with items or no cart.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x1(private val presenter: ReviewOrderPresenter) : (Address) -> Unit {
    override fun invoke(updatedAddress: Address) {
        presenter.cartWithItems?.cart?.address = updatedAddress
    }
}
