/*
 * Shows the generic error on the presenter's view, read through presenter.view with !!, so it
 * throws when no view is attached.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.theReefLoungeBurger.R

internal class FillAdditionalUserInfoPresenterRetrieveCurrentUserInfoOnErrorClosure1x1(val presenter: FillAdditionalUserInfoPresenter) : Function1<FillAdditionalUserInfoFragment, Unit> {
    override fun invoke(view: FillAdditionalUserInfoFragment) {
        presenter.view!!.showMessage(presenter.application.getString(R.string.generic_error))
    }
}
