/*
 * Applies an address to a review-order fragment by copying its delivery-fee waiting times and
 * refreshing the schedule text. It then shows the address's own formatted text and delivery flag,
 * and a null fee leaves both waits null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x3(private val address: Address) : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.mMinWait = address.deliveryFee?.minWaitingTime
        reviewOrderFragment.mMaxWait = address.deliveryFee?.maxWaitingTime
        reviewOrderFragment.updateScheduleText()
        reviewOrderFragment.setAddressAndType(address.formattedAddress, address.isDelivery)
    }
}
