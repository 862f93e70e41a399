/*
 * Calls requestCredentials on the host activity; the fragment must be attached to an activity that
 * implements LoginActivityInterface.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.LoginActivityInterface

object ProfilePresenterLogoutClosure : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        (fragment.activity as LoginActivityInterface).requestCredentials()
    }
}
