package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.theReefLoungeBurger.R

// The address check failed: tells the user
internal class ReviewOrderPresenterCheckAddressAndGoToPaymentsOnErrorClosure1x5x1(private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showMessage(presenter.application.getString(R.string.generic_error))
    }
}
