/*
 * Calls reloadOtherOptions on the fragment's adapter; if the adapter is null, nothing happens.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object ProfilePresenterLoadOptionsClosure : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.profileAdapter?.reloadOtherOptions()
    }
}
