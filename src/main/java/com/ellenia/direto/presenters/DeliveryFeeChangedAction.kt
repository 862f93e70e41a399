/*
 * Asks the fragment to show the old and new formatted fees, with a SaveAddressAction that saves
 * the updated address through the presenter when the fragment invokes it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

internal class DeliveryFeeChangedAction(
        private val previous: String,
        private val current: String,
        private val presenter: ReviewOrderPresenter,
        private val address: Address
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showDeliveryFeeHasChanged(
                previous,
                current,
                SaveAddressAction(presenter, address)
        )
    }
}
