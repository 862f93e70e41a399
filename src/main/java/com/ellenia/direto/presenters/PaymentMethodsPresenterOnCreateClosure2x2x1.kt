/*
 * Shows the generic_error string, read through the presenter's application, as an error message on
 * the payment methods fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.theReefLoungeBurger.R

internal class PaymentMethodsPresenterOnCreateClosure2x2x1(private val presenter: PaymentMethodsPresenter): (PaymentMethodsFragment) -> Unit {
    override fun invoke(view: PaymentMethodsFragment) {
        view.showErrorMessage(presenter.application.getString(R.string.generic_error))
    }
}
