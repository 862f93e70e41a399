/*
 * Runs once a user arrives, ignoring the user value, and observes the address live data once,
 * handing the result to AddressLoadedHandler with the same store and callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User

class PaymentPresenterComponentWhenModelsAreLoadedClosure1x1x1(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val callback: () -> Unit
) : (User) -> Unit {
    override fun invoke(user: User) {
        component.addressLiveData.observeOnce(AddressLoadedHandler(component, store, callback))
    }
}
