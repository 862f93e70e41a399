package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to handle when payment on delivery is the option
 */
object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x7 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        // Set before handleFinishButton, following the same order as the online path.
        fragment.mPaymentPreference = ReviewOrderFragment.PaymentPreference.OnDelivery
        fragment.handleFinishButton()
    }
}
