/*
 * When invoked, replaces summaryLiveData's value with a map of the component's current total,
 * subtotal, discount and delivery fee, read at call time.
 */
package com.ellenia.direto.presenters

class PaymentPresenterComponentUpdateOrderDetailsClosure(private val component: PaymentPresenterComponent) : () -> Unit {
    override fun invoke() {
        component.summaryLiveData.value = mapOf(
            "total" to component.orderTotal,
            "subtotal" to component.orderSubtotal,
            "discounts" to component.discount,
            "deliveryFee" to component.deliveryFee
        )
    }
}
