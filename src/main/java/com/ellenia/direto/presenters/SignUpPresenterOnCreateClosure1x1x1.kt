/*
 * When invoked, passes the captured store's legal terms URL to the sign-up fragment's
 * setupTermsOfUse.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.model.entity.BasicStore

internal class SignUpPresenterOnCreateClosure1x1x1(val store: BasicStore) : (SignUpFragment)->Unit {

    override fun invoke(fragment: SignUpFragment) {
        fragment.setupTermsOfUse(store.legalTermsUrl)
    }

}
