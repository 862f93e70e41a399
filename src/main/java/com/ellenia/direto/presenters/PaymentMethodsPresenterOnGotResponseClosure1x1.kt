/*
 * When invoked, tells the presenter to load its payment methods.
 */
package com.ellenia.direto.presenters

internal class PaymentMethodsPresenterOnGotResponseClosure1x1(private val presenter: PaymentMethodsPresenter): () -> Unit
{
    override fun invoke() {
        presenter.loadPaymentMethods()
    }
}
