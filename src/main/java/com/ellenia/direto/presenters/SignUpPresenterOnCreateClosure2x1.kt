/*
 * When invoked, passes the brand setting's legal terms URL to setupTermsOfUse, the same method the
 * store closure calls.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.model.entity.BrandSetting

internal class SignUpPresenterOnCreateClosure2x1(val setting: BrandSetting) : (SignUpFragment)->Unit {

    override fun invoke(fragment: SignUpFragment) {
        fragment.setupTermsOfUse(setting.legalTermsUrl)
    }

}
