/*
 * Removes the captured card from the profile fragment's adapter and skips it silently when the
 * adapter is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card

internal class ProfilePresenterRemoveCardClosure(val card: Card) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.profileAdapter?.removeCard(card)
    }

}
