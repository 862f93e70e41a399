/*
 * Built the same way as the document-error closure: it can be called with a
 * SignUpSecondStepFragment and keeps only the presenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.theReefLoungeBurger.R

/**
 * Shows the duplicate email error on the view
 * */

internal class SignUpSecondStepPresenterOnGotResponseClosure2(private val presenter: SignUpSecondStepPresenter) :
    (SignUpSecondStepFragment) -> Unit {
    override fun invoke(view: SignUpSecondStepFragment) {
        // The string lookup goes through the presenter's application.
        view.showEmailError(presenter.application.getString(R.string.duplicate_email))
    }
}
