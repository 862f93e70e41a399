/*
 * Stores the observed address, which may be null, on the shared component, then starts cart
 * loading with the same store and callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store

class AddressLoadedHandler(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val callback: () -> Unit
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        // A null address is kept as is, and cart loading still follows.
        component.address = address
        // The first argument is left at its default value
        component.cartRepository.ensureCartExists(completion = CartLoadedHandler(component, store, callback))
    }
}
