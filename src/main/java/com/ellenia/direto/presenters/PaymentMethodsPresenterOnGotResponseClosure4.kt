/*
 * Gives the fragment's adapter a payment method list, after first setting the adapter's total
 * amount to the store fee.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.PaymentMethod

internal class PaymentMethodsPresenterOnGotResponseClosure4(private val paymentMethods: List<PaymentMethod>, private val presenter: PaymentMethodsPresenter): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {

        // A missing store or fee counts as 0.0.
        val fee = presenter.component.store?.fee ?: 0.0

        view.paymentMethodAdapter?.totalAmount = fee

        view.paymentMethodAdapter?.setMethods(paymentMethods)
    }
}
