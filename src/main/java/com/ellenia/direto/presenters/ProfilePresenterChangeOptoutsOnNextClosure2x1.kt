/*
 * Shows a short toast with the response's message in the fragment's context; the response is
 * captured at construction and read only when invoked.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.UserOptoutsResponse

class ProfilePresenterChangeOptoutsOnNextClosure2x1(private val response: UserOptoutsResponse) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        Toast.makeText(fragment.context, response.message, Toast.LENGTH_SHORT).show()
    }
}
