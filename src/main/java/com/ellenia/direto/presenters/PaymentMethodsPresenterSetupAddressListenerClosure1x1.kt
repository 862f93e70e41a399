/*
 * Sets the payment methods fragment's toolbar title to the pay_on_takeout_with string, read
 * through the presenter's application. PaymentMethodsPresenterSetupAddressListenerClosure1x2 sets
 * the delivery title the same way.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.widget.Toolbar
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.theReefLoungeBurger.R

internal class PaymentMethodsPresenterSetupAddressListenerClosure1x1(private val presenter: PaymentMethodsPresenter): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        val title = presenter.application.getString(R.string.pay_on_takeout_with)
        view.requireView().findViewById<Toolbar>(R.id.toolbar).title = title
    }
}
