package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to choose the online payment and finish.
 */
object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x5 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        // Set first, so the preference is already Online when handleFinishButton runs.
        fragment.mPaymentPreference = ReviewOrderFragment.PaymentPreference.Online
        fragment.handleFinishButton()
    }
}
