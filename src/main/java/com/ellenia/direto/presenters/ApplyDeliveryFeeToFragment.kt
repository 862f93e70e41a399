/*
 * Copies an address's delivery-fee waiting times onto a review-order fragment and refreshes its
 * schedule text; a null fee sets both waits to null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

internal class ApplyDeliveryFeeToFragment(
    private val address: Address,
    private val presenter: ReviewOrderPresenter,
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        val deliveryFee = address.deliveryFee
        reviewOrderFragment.mMinWait = deliveryFee?.minWaitingTime
        reviewOrderFragment.mMaxWait = deliveryFee?.maxWaitingTime
        reviewOrderFragment.updateScheduleText()
        // The label shown is the presenter's store address, null when no store is set, while the
        // delivery flag comes from the address.
        reviewOrderFragment.setAddressAndType(presenter.store?.formattedAddress, address.isDelivery)
    }
}
