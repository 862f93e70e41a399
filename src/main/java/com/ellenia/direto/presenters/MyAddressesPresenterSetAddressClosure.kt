/*
 * Handles the server's answer to setting an address. On success it updates the stored brand, store
 * and store id, then passes the view either the address returned by the server or the client
 * address with its candidate stores. On failure it shows the server's message.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

class MyAddressesPresenterSetAddressClosure(val presenter: MyAddressesPresenter, val address: Address) : OnNextSubscriber<Any>() {
    /**
     * showLoading runs here on success and also after the error message in onError.
     */
    override fun onCompleted() {
        presenter.runWhenAttached {
            it.showLoading()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        presenter.runWhenAttached {
            it.showMessage(presenter.application.getString(R.string.generic_network_error))
        }

        presenter.runWhenAttached {
            it.showLoading()
        }
    }

    override fun onNext(o: Any?) {
        val response = o as AddressResponse

        if (response.statusType == BaseResponseOld.Status.Success && response.data != null) {
            response.data?.let { data ->
                AppSettings.instance.brand = response.data?.brandEncodedName ?: AppSettings.instance.brand
                AppSettings.instance.store = response.data?.storeEncodedName ?: AppSettings.instance.store
                AppSettings.instance.storeId = response.data?.storeId ?: AppSettings.instance.storeId

                // Without a resolved address, the view is called only when both a client address
                // and a non-empty store list are present. Otherwise nothing is shown.
                if (data.address == null) {
                    if (data.client_address != null && !data.stores.isNullOrEmpty()) {
                        val clientAddress = data.client_address
                        if (clientAddress != null) {
                            val stores = data.stores
                            if (stores != null) {
                                presenter.runWhenAttached {
                                    it.onAddressSelected(clientAddress, stores)
                                }
                            }
                        }
                    }
                }
                else {
                    val addr = data.address
                    // Keep the chosen address, taking the location and fee resolved by the server
                    val address = addr?.let { it1 -> address.copy(
                            simpleFormattedAddress = it1.simpleFormattedAddress,
                            lat = addr.lat,
                            lng = addr.lng,
                            deliveryFee = addr.deliveryFee
                    ) }!!

                    presenter.runWhenAttached {
                        it.onAddressSelected(address, null)
                    }
                }
            }
        }
        else {
            // This covers a non-success status or a success without data. A long toast shows the
            // server's message, and nothing is shown when the message is null.
            val message = response.message

            if (message != null) {
                presenter.runWhenAttached {
                    Toast.makeText(it.context, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
