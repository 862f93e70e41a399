/*
 * Acts as a no-argument factory that builds a new PaymentPresenterComponent on every call.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.presenters.PaymentPresenterComponent

internal object NewCardViewModelComponentClosure2 : () -> PaymentPresenterComponent {
    override fun invoke(): PaymentPresenterComponent {
        return PaymentPresenterComponent()
    }
}
