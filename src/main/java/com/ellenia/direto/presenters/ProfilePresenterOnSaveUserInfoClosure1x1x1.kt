/*
 * Shows a message against one user-info field of the profile fragment, holding both the field and
 * the text from construction until it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.fragments.ProfileFragment

internal class ProfilePresenterOnSaveUserInfoClosure1x1x1(val values: ProfileAdapter.UserInfoValues,
                                                          val message: String) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.showUserInfoError(values, message)
    }

}
