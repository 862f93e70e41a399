/*
 * Asks the payment methods fragment to show the order total for the given order id.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

internal class PaymentMethodsPresenterShowCheckoutDoneClosure(private val orderId: Long): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        view.showOrderTotal(orderId)
    }
}
