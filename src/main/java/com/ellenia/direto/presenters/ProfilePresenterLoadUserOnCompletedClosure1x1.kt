/*
 * Hides the fragment's loading indicator through an expression-bodied invoke that has no stored
 * state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object ProfilePresenterLoadUserOnCompletedClosure1x1 : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) = fragment.hideLoading()
}
