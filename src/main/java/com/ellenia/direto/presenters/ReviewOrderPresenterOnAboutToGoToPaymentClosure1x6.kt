package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.UserRepository

/**
 * Lambda, used to choose the online payment, opening the login when the user isn't logged in.
 */
object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x6 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.mPaymentPreference = ReviewOrderFragment.PaymentPreference.Online

        // Logged-in users go straight to the loyalty search; others are sent to login with Online
        // already set.
        if (UserRepository.hasLoggedUser()) {
            fragment.reviewPresenter.searchLoyalty()
        } else {
            fragment.openLogin()
        }
    }
}
