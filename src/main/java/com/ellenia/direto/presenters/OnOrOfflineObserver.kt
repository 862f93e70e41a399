/*
 * Reacts to the payment screen's LiveData. Kind 0 handles the store and kind 1 handles the
 * address. A store that allows some kind of payment loads the user's cards and then either sets up
 * the address listener directly or starts watching an address with a new kind 1 observer. That
 * observer picks one of two address closures depending on whether the address is complete.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.AddressRepository

class OnOrOfflineObserver (private val presenter: OnOrOfflinePaymentPresenter, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            //Store
            0 -> {
                val store = t as Store?

                if (store != null) {
                    // The check is == false, so a null flag does not count as unavailable, and
                    // only two explicit false values block payment.
                    if (store.isOnlinePaymentAvailable == false && store.offlinePaymentAvailable == false) {
                        presenter.runWhenAttached(OnOrOfflinePaymentPresenterOnCreateClosure1x1)
                    } else {
                        presenter.loadUserCards(store)

                        if (store.offlinePaymentAvailable == false) {
                            presenter.runWhenAttached(OnOrOfflinePaymentPresenterSetupAddressListenerClosure)
                        } else {
                            // The store id is used as the address id, and a new kind 1 observer is
                            // added each time a store arrives.
                            presenter.mAddressRepository.getAddressById(store.id)
                                .observe(presenter, OnOrOfflineObserver(presenter, 1))
                        }
                    }
                }
            }
            //Address
            else -> {
                val address = t as Address?

                if (address != null && address.isComplete()) {
                    presenter.runWhenAttached(OnOrOfflinePaymentPresenterSetupAddressListenerClosure2x2(presenter))
                } else {
                    presenter.runWhenAttached(OnOrOfflinePaymentPresenterSetupAddressListenerClosure2x1(presenter))
                }
            }
        }
    }
}
