package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to request an address.
 */
object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3 : (ReviewOrderFragment) -> Unit {
    /**
     * Always passes false and the string "checkout_address".
     */
    override fun invoke(fragment: ReviewOrderFragment) {
        // Telling the fragment to request an address.
        fragment.showNeedAddressModal(false, "checkout_address")
    }
}
