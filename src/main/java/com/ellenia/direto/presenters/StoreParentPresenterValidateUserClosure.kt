/*
 * Handles the response to a user check. A Success response that carries both a user and a token
 * logs that user in through the repository. Any other response, or an error, logs out and then
 * passes null to the callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.utils.OnNextSubscriber

class StoreParentPresenterValidateUserClosure(
    private val presenter: StoreParentPresenter,
    private val callback: Function1<User?, Unit>
): OnNextSubscriber<LoginResponse>() {
    /**
     * Only the error path wraps the logout in runWhenAttached; onNext calls the repository
     * directly.
     */
    override fun onError(e: Throwable) {
        presenter.runWhenAttached { presenter.userRepository.logout { callback(null) } }

    }

    override fun onNext(loginResponse: LoginResponse) {
        val response = loginResponse

        // For example, a Success response with a null token still takes the logout branch.
        if (response.statusType == BaseResponseOld.Status.Success && response.data?.user != null && response.data?.token != null) {
            val user = response.data?.user ?: return
            val token = response.data?.token?.token ?: return
            presenter.userRepository.login(user, token, false, callback)
        } else {
            presenter.userRepository.logout { callback(null) }
        }
    }
}
