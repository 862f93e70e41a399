/*
 * Receives LiveData emissions for PaymentMethodsPresenter and turns each one into presenter state
 * or a closure passed to runWhenAttached. A store emission also starts the chain for the address:
 * it registers a new instance with type 3, which falls into the address branch. The presenter
 * itself is passed as the LifecycleOwner for that observation.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

// One observer class for several PaymentMethodsPresenter sources; [type] picks the source:
// 0 cart, 1 store, 2 map, anything else the selected address.
class PaymentMethodsObserver(val presenter: PaymentMethodsPresenter, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> presenter.runWhenAttached(PaymentMethodsPresenterOnCreateClosure1x1(t as CartWithItems?))
            1 -> {
                // A null store does not touch component or payment methods; only its own closure
                // is queued.
                val store = t as Store?
                if (store == null) {
                    presenter.runWhenAttached(PaymentMethodsPresenterOnCreateClosure2x2x1(presenter))
                } else {
                    presenter.component.store = store
                    presenter.loadPaymentMethods()
                    // The address is looked up by the store's id, and this runs again on every
                    // non-null store emission.
                    presenter.mAddressRepository.getAddressById(store.id).observe(presenter, PaymentMethodsObserver(presenter, 3))
                    val color = store.settings.primaryColor
                    presenter.runWhenAttached(PaymentMethodsPresenterOnCreateClosure2x1x1(color))
                }
            }
            // The cast is to a non-null Map, so a null emission throws here, unlike the nullable
            // casts in the other branches.
            2 -> presenter.runWhenAttached(PaymentMethodsPresenterOnCreateClosure3x1(t as Map<String, Double>))
            else -> {
                val address = t as Address?
                if (address != null && address.isTakeout) {
                    presenter.runWhenAttached(PaymentMethodsPresenterSetupAddressListenerClosure1x1(presenter))
                } else {
                    presenter.runWhenAttached(PaymentMethodsPresenterSetupAddressListenerClosure1x2(presenter))
                }
            }
        }
    }
}
