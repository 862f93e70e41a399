/*
 * A singleton zero-argument function object whose invocation does nothing and returns Unit.
 */
package com.ellenia.direto.presenters

internal object PaymentMethodsPresenterUpdateDeliveryFeeClosure: () -> Unit {
    // No-op callback.
    override fun invoke() {
    }
}
