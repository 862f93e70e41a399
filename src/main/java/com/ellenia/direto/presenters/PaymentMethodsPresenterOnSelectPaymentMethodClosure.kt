package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

internal class PaymentMethodsPresenterOnSelectPaymentMethodClosure(private val methodId: Long?): (PaymentMethodsFragment) -> Unit {
    override fun invoke(view: PaymentMethodsFragment) {
        // A null id is passed through to the adapter unchanged.
        view.paymentMethodAdapter?.selectPaymentMethod(methodId)
    }
}
