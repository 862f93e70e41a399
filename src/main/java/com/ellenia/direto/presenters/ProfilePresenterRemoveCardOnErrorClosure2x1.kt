/*
 * Stateless singleton that reports a card-removal failure as a long toast of the generic error
 * text; it takes no error, so the cause is never shown.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.theReefLoungeBurger.R

internal object ProfilePresenterRemoveCardOnErrorClosure2x1 : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        Toast.makeText(view.context, R.string.generic_error, Toast.LENGTH_LONG).show()
    }

}
