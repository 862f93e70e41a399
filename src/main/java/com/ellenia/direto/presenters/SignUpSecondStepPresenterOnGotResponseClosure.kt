/*
 * Implemented as a function over SignUpSecondStepFragment, so it can be invoked with whichever
 * fragment instance is passed in.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.theReefLoungeBurger.R

/**
 * Shows the duplicate document error on the view
 * */

internal class SignUpSecondStepPresenterOnGotResponseClosure(private val presenter: SignUpSecondStepPresenter) :
    (SignUpSecondStepFragment) -> Unit {
    override fun invoke(view: SignUpSecondStepFragment) {
        // The message text comes from the presenter's application resources, not from the
        // fragment.
        view.showDocumentError(
            presenter.application.getString(
                R.string.duplicate_document
            )
        )
    }
}
