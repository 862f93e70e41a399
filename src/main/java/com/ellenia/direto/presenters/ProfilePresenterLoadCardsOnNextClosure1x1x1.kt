/*
 * Pushes the captured card list into the fragment's adapter with onRemoveCard as the handler;
 * nothing happens while the adapter is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.Card

class ProfilePresenterLoadCardsOnNextClosure1x1x1(private val cards: List<Card>) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        fragment.profileAdapter?.reloadCards(cards, fragment.onRemoveCard)
    }
}
