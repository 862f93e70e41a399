/*
 * Sends a password reset request for the given email, using the brand-only endpoint when the
 * presenter has no loaded store and the store endpoint otherwise. The subscription is stored on
 * the presenter, and LoginPresenterProcessResetPasswordClosure2x1 receives the response.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.utils.AppSettings

class LoginPresenterProcessResetPasswordClosure2(private val presenter: LoginPresenter, private val email: String) : Function0<Unit> {

    override fun invoke() {

        // Without a loaded store the reset goes through the brand endpoint
        val observable = if (presenter.basicStore == null)
            DeliveryApplication.instance.webservices.resetPasswordBrand(
                    AppSettings.instance.brand,
                    email,
                    ""
            )
        else
            DeliveryApplication.instance.webservices.resetPassword(
                    AppSettings.instance.brand,
                    presenter.basicStore?.encodedName ?: "",
                    email,
                    ""
            )

        presenter.subscription = observable.compose(DefaultSchedulers())
                .subscribe(LoginPresenterProcessResetPasswordClosure2x1(presenter))
    }
}
