/*
 * Shows a save-user-info error on the first field of the given values, using the response message
 * or, when that is null, the generic error text.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.theReefLoungeBurger.R

internal class UserInfoErrorAction(val values: List<ProfileAdapter.UserInfoValues>,
                                   val response: BasicResponse) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        // first() throws NoSuchElementException on an empty list, so every caller must pass at
        // least one field.
        view.showUserInfoError(values.first(),
                response.message ?: view.getString(R.string.generic_error))
    }

}
