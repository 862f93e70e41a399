/*
 * Orders payment methods by askForChange in descending order by swapping the arguments to
 * compareValues, so null values sort last.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.PaymentMethod

class PaymentMethodsPresenterOnGotResponseInlinedSortByDescendingClosure: Comparator<PaymentMethod> {
    override fun compare(paymentMethod1: PaymentMethod, paymentMethod2: PaymentMethod): Int {
        return compareValues(paymentMethod2.askForChange, paymentMethod1.askForChange)
    }
}
