/*
 * Fragment action that shows the app's generic_error string, read through the presenter's
 * application, in a snackbar.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.theReefLoungeBurger.R

internal class ShowGenericErrorAction(
        private val presenter: ReviewOrderPresenter
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showSnackbar(presenter.application.getString(R.string.generic_error))
    }
}
