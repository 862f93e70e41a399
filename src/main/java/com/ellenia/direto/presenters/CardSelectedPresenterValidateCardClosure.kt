/*
 * Resets the finish button of the given CardSelectedFragment when invoked as a function.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment

internal object CardSelectedPresenterValidateCardClosure : (CardSelectedFragment) -> Unit {
    override fun invoke(fragment: CardSelectedFragment) {
        fragment.resetFinishButton()
    }
}
