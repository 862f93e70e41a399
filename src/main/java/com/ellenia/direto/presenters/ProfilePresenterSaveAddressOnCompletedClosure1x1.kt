/*
 * Stateless singleton that only hides the profile fragment's loading indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal object ProfilePresenterSaveAddressOnCompletedClosure1x1 : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.hideLoading()
    }

}
