/*
 * Fragment action for a failed load: prints the error's stack trace, then shows the
 * couldnt_find_your_cart string, read through the presenter's application, in a snackbar.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.theReefLoungeBurger.R

internal class ReviewOrderPresenterLoadDropOffClosure4x1(
        private val error: Throwable,
        private val presenter: ReviewOrderPresenter
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        error.printStackTrace()
        fragment.showSnackbar(presenter.application.getString(R.string.couldnt_find_your_cart))
    }
}
