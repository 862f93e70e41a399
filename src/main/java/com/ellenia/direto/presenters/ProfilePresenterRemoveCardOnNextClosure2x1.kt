/*
 * Shows the message from a card-removal response as a long toast on the fragment's context,
 * without checking the response code.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse

internal class ProfilePresenterRemoveCardOnNextClosure2x1(val response: BasicResponse) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        Toast.makeText(view.context, response.message, Toast.LENGTH_LONG).show()
    }

}
