/*
 * Holds the missing fields and, each time it is applied to a payment methods fragment, hands them
 * to that fragment's showMissingFields.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.wrapper.MissingField

internal class PaymentMethodsPresenterShowFillAdditionalUserInfoClosure(
    val missingFields: List<MissingField>
) : (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment): Unit = with(fragment) {
        showMissingFields(missingFields)
    }
}
