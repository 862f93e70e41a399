/*
 * Passes a map of messages to the fragment's showWarnings, so they are shown as warnings rather
 * than through showFieldErrors.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment

internal class PaymentMethodsPresenterShowFeeMismatchErrorClosure(private val errors: Map<String, CharSequence>): (PaymentMethodsFragment) -> Unit
{
    override fun invoke(view: PaymentMethodsFragment) {
        view.showWarnings(errors)
    }
}
