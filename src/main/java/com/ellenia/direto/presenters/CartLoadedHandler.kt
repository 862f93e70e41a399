/*
 * Stores the loaded cart on the shared component, fills its pricing fields from the cart's own
 * calculations, then runs the callback handed down the chain.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

class CartLoadedHandler(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val callback: () -> Unit
) : (CartWithItems) -> Unit {
    override fun invoke(cartWithItems: CartWithItems) {
        component.cartWithItems = cartWithItems
        // A store with no free-delivery minimum falls back to 0.0, as does the delivery fee below.
        component.orderTotal = cartWithItems.computeGrandTotal(store.settings.freeDeliveryMinimumOrder ?: 0.0)
        component.orderSubtotal = cartWithItems.computeSubtotal()
        component.discountPercent = cartWithItems.computeSubtotalAfterDiscount()
        component.deliveryFee = cartWithItems.calculateDeliveryFee(store.settings.freeDeliveryMinimumOrder ?: 0.0)
        component.discount = cartWithItems.computeDiscount()
        // Runs after all pricing fields are set, so the callback can read them.
        callback()
    }
}
