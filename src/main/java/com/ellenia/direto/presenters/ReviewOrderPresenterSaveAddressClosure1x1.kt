/*
 * Writes the captured address into the presenter's cart when the callback fires.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterSaveAddressClosure1x1(private val presenter: ReviewOrderPresenter, private val address: Address) :
    Function1<Address?, Unit> {
    /**
     * The argument is ignored and only the captured address is used. Nothing happens when
     * cartWithItems or its cart is null.
     */
    override fun invoke(it: Address?) {
        presenter.cartWithItems?.cart?.address = address
    }
}
