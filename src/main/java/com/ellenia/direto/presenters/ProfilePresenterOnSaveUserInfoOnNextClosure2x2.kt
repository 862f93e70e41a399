/*
 * Shows the saved-info toast, taking its text from the presenter's application resources rather
 * than from the fragment it is given.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.theReefLoungeBurger.R

internal class ProfilePresenterOnSaveUserInfoOnNextClosure2x2(val presenter: ProfilePresenter) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.showToast(presenter.application.getString(R.string.info_saved))
    }

}
