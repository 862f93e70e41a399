/*
 * Handles the reply to the current-user request on the additional-info screen. A successful reply
 * that carries a user stores its token on the presenter, logs the user into the repository, and
 * then fills the fragment's fields. Any other reply shows a generic error, and errors go to a
 * separate closure.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.theReefLoungeBurger.R
import com.ellenia.direto.utils.OnNextSubscriber

class FillAdditionalUserInfoPresenterRetrieveCurrentUserInfoClosure(
    val presenter: FillAdditionalUserInfoPresenter
) : OnNextSubscriber<Any>() {

    override fun onError(e: Throwable) =
        presenter.runWhenAttached(FillAdditionalUserInfoPresenterRetrieveCurrentUserInfoOnErrorClosure1x1(presenter))

    override fun onNext(o: Any) {
        // The unchecked cast throws if the emitted value is not a LoginResponse.
        val authUserResponse = o as LoginResponse
        if (authUserResponse.statusType == BaseResponseOld.Status.Success
            && authUserResponse.data?.user != null
        ) {

            // Only the user is null-checked, so the token chain must also be present, or these !!
            // calls throw.
            presenter.additionalInfoCode = authUserResponse.data!!.token!!.token

            val userFacebook = authUserResponse.data!!.user!!
            val tokenResponse = authUserResponse.data!!.token!!.token!!

            presenter.userRepository.login(userFacebook, tokenResponse)

            presenter.runWhenAttached {

                // Missing fields become empty strings, so fillUserInfo always receives four
                // non-null values.
                val userEmail = authUserResponse.data?.user?.email ?: ""
                val userPhone = authUserResponse.data?.user?.telephone ?: ""
                val userDocument = authUserResponse.data?.user?.document ?: ""
                val userBirthDate = authUserResponse.data?.user?.formattedBirthDate ?: ""

                (presenter.view!! as FillAdditionalUserInfoFragment)
                    .fillUserInfo(userEmail, userPhone, userDocument, userBirthDate)
            }
        } else {
            presenter.runWhenAttached {
                (presenter.view!! as FillAdditionalUserInfoFragment)
                    .showMessage(presenter.application.getString(R.string.generic_error))
            }
        }
    }
}
