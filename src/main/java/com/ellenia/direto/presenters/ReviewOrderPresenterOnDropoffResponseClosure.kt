package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.theReefLoungeBurger.R

/**
 * Lambda, used to tell the user the cart couldn't be found.
 */
class ReviewOrderPresenterOnDropoffResponseClosure(private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        // The text comes from the application, not from the fragment's own context.
        fragment.showSnackbar(
            presenter
                .application
                .getString(R.string.couldnt_find_your_cart)
        )
    }
}
