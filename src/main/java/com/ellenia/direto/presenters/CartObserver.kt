/*
 * Receives LiveData updates and branches on type. Type 0 treats the owner as a
 * ReviewOrderPresenter and the value as a CartWithItems: it refreshes the delivery address, loads
 * the voucher, sorts the cart and publishes it. Any other type passes the value to
 * OrderViewModel.onOrderUpdated. The owner and value are cast without checks, so a mismatched type
 * raises ClassCastException. Presenter work is queued through runWhenAttached or tied to
 * storeLiveData, with the presenter as lifecycle owner.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.toDateTimeString
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.CartWithItemsSortItemsByTimestampInlinedSortedByClosure
import com.ellenia.direto.model.entity.wrapper.CartWithItemsSortItemsByTimestampLambda7InlinedSortedByClosure
import com.ellenia.direto.model.entity.wrapper.CartWithItemsSortItemsByTimestampLambda7Lambda6InlinedSortedByClosure
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.OrderViewModel

class CartObserver(val owner: Any, val storeId: Long, val type: Int) :
    Observer<Any> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val presenter = owner as ReviewOrderPresenter
                // A null cart ends the update with no change to the presenter.
                val cartWithItems = t as CartWithItems? ?: return
                val cartAddress = cartWithItems.cart?.address
                // Ignore carts that belong to a store other than the one being reviewed
                if (presenter.store?.id != storeId) return
                // The new address is written into the cart the presenter already holds, before
                // that cart is replaced further down. The scheduled date on the next line is
                // likewise read from the previous cart.
                presenter.cartWithItems?.cart?.address = cartAddress
                val selectedDate = presenter.cartWithItems?.cart?.scheduledDate?.toDateTimeString()
                if (cartAddress == null) {
                    presenter.runWhenAttached(ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3)
                } else {
                    if (!cartAddress.hasCoordinates()) {
                        // The threshold is 5 * 60 * 1000 = 300000 ms. For example, a timestamp set
                        // 10 minutes ago gives 600000 > 300000 and triggers a resubmit, and a
                        // missing fee triggers one even for a fresh address.
                        val lastUpdated = cartAddress.timestamp
                        // Refresh delivery info when it is missing or older than five minutes
                        if (lastUpdated == null ||
                            (System.currentTimeMillis() - lastUpdated > 5 * 60 * 1000) ||
                            cartAddress.deliveryFee == null
                        ) {
                            // Submits with the store id from AppSettings, not this observer's
                            // storeId, and the callback runs the load closure only when the result
                            // is non-null.
                            presenter.addressRepository.submitAddress(
                                cartAddress,
                                AppSettings.getInstance().storeId,
                                selectedDate
                            ) { it?.let(ReviewOrderPresenterOnLoadAddressClosure1x1(presenter)) }
                        }
                    }
                    // Coordinates are checked again here, so an address that had them from the
                    // start skips the resubmit and goes straight to the storeLiveData branch.
                    if (cartAddress.hasCoordinates()) {
                        presenter.storeLiveData.observe(
                            presenter,
                            ReviewOrderPresenterWhenStoreIsLoadedClosure(
                                presenter,
                                ReviewOrderPresenterOnLoadAddressClosure1x2(presenter, cartAddress)
                            )
                        )
                    } else {
                        presenter.runWhenAttached(ReviewOrderPresenterOnLoadAddressClosure1x3(cartAddress))
                    }
                    // Runs for every non-null address, whichever branch ran above.
                    presenter.runWithCart(ReviewOrderPresenterOnLoadAddressClosure1x4(presenter))
                }
                // Runs even when the cart has no address.
                presenter.loadVoucher()
                // After this assignment presenter.cartWithItems is the same object as
                // cartWithItems. The sorting below therefore changes the cart that is emitted and
                // read afterwards, at all three levels: items, their properties and each
                // property's options, with the options turned into a mutable list.
                presenter.cartWithItems = cartWithItems
                presenter.cartWithItems?.items =
                    presenter.cartWithItems?.items?.sortedWith(CartWithItemsSortItemsByTimestampInlinedSortedByClosure())
                presenter.cartWithItems?.items?.forEach { itemWithProperties ->
                    itemWithProperties.properties =
                        itemWithProperties.properties?.sortedWith(CartWithItemsSortItemsByTimestampLambda7InlinedSortedByClosure())
                    itemWithProperties.properties?.forEach { propertyWithOptions ->
                        propertyWithOptions.options =
                            propertyWithOptions.options?.sortedWith(CartWithItemsSortItemsByTimestampLambda7Lambda6InlinedSortedByClosure())?.toMutableList()
                    }
                }
                presenter.cartSubject.onNext(cartWithItems)
                presenter.runWhenAttached(CartLoadedAction)
                // Missing items become an empty list, which is handed to the closure once
                // storeLiveData delivers a store.
                val selectedItems = cartWithItems.items ?: emptyList()
                presenter.storeLiveData.observe(
                    presenter,
                    ReviewOrderPresenterWhenStoreIsLoadedClosure(
                        presenter,
                        ReviewOrderPresenterOnGotCartClosure2(presenter, selectedItems)
                    )
                )
            }
            else -> OrderViewModel.onOrderUpdated(owner as OrderViewModel, storeId, t as Order?)
        }
    }
}
