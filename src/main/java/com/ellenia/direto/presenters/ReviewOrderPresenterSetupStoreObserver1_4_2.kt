/*
 * Marks the fragment to offer online payment; it only ever sets the flag to true.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ReviewOrderPresenterSetupStoreObserver1_4_2 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.mShowOnlinePaymentOption = true
    }
}
