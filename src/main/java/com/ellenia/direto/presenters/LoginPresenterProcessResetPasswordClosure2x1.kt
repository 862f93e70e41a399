/*
 * Rx subscriber for the reset-password response on behalf of LoginPresenter. onNext shows a
 * success dialog or an error message, depending on the response status. The terminal callbacks
 * hide the progress indicator, and onError also shows a generic network error.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.DialogDismissListener
import rx.Subscriber
import timber.log.Timber

class LoginPresenterProcessResetPasswordClosure2x1(val presenter: LoginPresenter) : Subscriber<ResetPasswordResponse>() {
    override fun onCompleted() {
        presenter.runWhenAttached {
            it.hideProgress()
        }
    }

    /**
     * A failed request never reaches onNext, so this is the only place where the user hears about
     * network failures.
     */
    override fun onError(e: Throwable) {
        presenter.runWhenAttached {
            it.showMessage(presenter.application.getString(R.string.generic_network_error))
        }

        presenter.runWhenAttached {
            it.hideProgress()
        }
    }

    override fun onNext(resetPasswordResponse: ResetPasswordResponse) {
        if (resetPasswordResponse.statusType == BaseResponseOld.Status.Success) {
            presenter.runWhenAttached {
                it.context?.let { context ->
                    DialogBuilder(context, false)
                            .setMessageResId(R.string.recover_password_success)
                            .setPositiveButton(R.string.ok, DialogDismissListener.dismissLoginSecond)
                            .show()
                }
            }
        } else {
            // The server's message is preferred, and an empty one falls back to the generic error
            // string.
            if (resetPasswordResponse.message.isNotEmpty()) {
                presenter.runWhenAttached {
                    it.showMessage(resetPasswordResponse.message)
                }
            } else {
                // The new Throwable only gives Timber a stack trace at debug level; the response
                // itself is not logged.
                val throwable = Throwable()
                Timber.d(throwable, "Error trying to reset password")
                presenter.runWhenAttached {
                    it.showMessage(presenter.application.getString(R.string.generic_error))
                }
            }
        }
    }
}
