/*
 * Shows a save-user-info failure on the profile fragment and offers a retry that reloads the user
 * through the presenter rather than saving again.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal class ProfilePresenterOnSaveUserInfoOnErrorClosure2x1(val error: Throwable,
                                                               val presenter: ProfilePresenter) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.showError(error, RetryLoadUserAction(presenter))
    }

}
