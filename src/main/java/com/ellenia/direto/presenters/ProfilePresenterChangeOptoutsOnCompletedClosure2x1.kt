/*
 * Hides the fragment's loading indicator; it holds no state, so one shared object serves every
 * call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object ProfilePresenterChangeOptoutsOnCompletedClosure2x1 : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.hideLoading()
    }
}
