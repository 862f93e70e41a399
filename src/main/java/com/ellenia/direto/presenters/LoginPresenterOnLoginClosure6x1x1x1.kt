/*
 * Fragment callback that hides the login progress indicator when it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.LoginFragment

internal class LoginPresenterOnLoginClosure6x1x1x1 : (LoginFragment) -> Unit {
    override fun invoke(fragment: LoginFragment) {
        fragment.hideProgress()
    }
}
