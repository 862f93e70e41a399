/*
 * Handles a save-user-info response by routing its message to the field that the response code
 * names. A duplicate document or duplicate email code marks the first value of that type; any
 * other code is handed to UserInfoErrorAction through presenter.runWhenAttached.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.theReefLoungeBurger.R

internal class ProfilePresenterOnSaveUserInfoOnNextClosure2x1(val response: BasicResponse,
                                                              val values: List<ProfileAdapter.UserInfoValues>,
                                                              val presenter: ProfilePresenter) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        // A null server message falls back to the generic error text.
        val message = response.message ?: view.getString(R.string.generic_error)
        // Only the exact codes document_duplicate and email_duplicate select a field; if no value
        // has that type, firstOrNull yields null and no error is shown.
        when (response.code) {
            "document_duplicate" -> values.firstOrNull {
                it.type == ProfileAdapter.UserInfoTypes.DOCUMENT }?.let {
                view.showUserInfoError(it, message)
            }
            "email_duplicate" -> values.firstOrNull {
                it.type == ProfileAdapter.UserInfoTypes.EMAIL }?.let {
                view.showUserInfoError(it, message)
            }
            // Any other error code is shown on the first field
            else -> presenter.runWhenAttached(UserInfoErrorAction(values, response))
        }
    }

}
