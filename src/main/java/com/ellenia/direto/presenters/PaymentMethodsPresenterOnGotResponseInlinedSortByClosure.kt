/*
 * Orders payment methods by askForChange in ascending order through compareValues, which places
 * null values before non-null ones.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.PaymentMethod

class PaymentMethodsPresenterOnGotResponseInlinedSortByClosure : Comparator<PaymentMethod>
{
    override fun compare(paymentMethod1: PaymentMethod, paymentMethod2: PaymentMethod): Int {
        return compareValues(paymentMethod1.askForChange, paymentMethod2.askForChange)
    }
}
