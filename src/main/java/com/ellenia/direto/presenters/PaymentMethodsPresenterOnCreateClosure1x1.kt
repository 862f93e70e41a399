/*
 * Copies the cart's voucher code onto a payment methods fragment when invoked with it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class PaymentMethodsPresenterOnCreateClosure1x1(private val items: CartWithItems?): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        // A null cart wrapper, cart or voucher leaves the code as an empty string.
        view.mVoucherCode = items?.cart?.voucher?.code ?: ""
    }
}
