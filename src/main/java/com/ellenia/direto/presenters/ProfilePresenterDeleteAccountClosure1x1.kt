/*
 * Shows the message captured at construction as a toast through the fragment's showToast helper.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

class ProfilePresenterDeleteAccountClosure1x1(private val message: String) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.showToast(message)
    }
}
