/*
 * Single-instance fragment action that clears the shown address to an empty string and sets the
 * delivery flag to false.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ReviewOrderPresenterOnLoadAddressClosure2x1 : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.setAddressAndType("", false)
    }
}
