/*
 * Shows the captured error through the fragment, with a callback that calls the presenter's
 * loadUser.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

class ProfilePresenterLoadUserOnErrorClosure1x1(private val error: Throwable, private val presenter: ProfilePresenter) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.showError(error) { presenter.loadUser() }
    }
}
