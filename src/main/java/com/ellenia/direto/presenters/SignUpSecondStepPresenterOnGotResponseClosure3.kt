/*
 * Can be called with a SignUpSecondStepFragment; the presenter is kept only to reach its
 * application for the string lookup.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.theReefLoungeBurger.R

/**
 * Shows the generic error on the view
 * */

internal class SignUpSecondStepPresenterOnGotResponseClosure3(private val presenter: SignUpSecondStepPresenter) :
    (SignUpSecondStepFragment) -> Unit {
    override fun invoke(view: SignUpSecondStepFragment) {
        // Unlike the document and email closures, this one uses the fragment's general error
        // display.
        view.showError(presenter.application.getString(R.string.generic_error))
    }
}
