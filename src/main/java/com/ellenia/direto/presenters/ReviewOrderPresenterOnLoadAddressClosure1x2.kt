/*
 * Defers the delivery-fee update: when invoked, it passes an ApplyDeliveryFeeToFragment for its
 * address to the presenter's runWhenAttached.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x2(
    private val presenter: ReviewOrderPresenter,
    private val address: Address,
) : () -> Unit {
    override fun invoke() {
        presenter.runWhenAttached(ApplyDeliveryFeeToFragment(address, presenter))
    }
}
