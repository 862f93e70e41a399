/*
 * Handles the address-confirmation response by picking at most one view action and queuing it with
 * presenter.runWhenAttached. onNext checks its cases in a fixed order: success with a confirmed
 * address, success with a client address and stores, OtherStoreCanDeliver, MoreInfoNeeded, and
 * finally a message or a generic fallback. Each matched case returns, so later cases are skipped.
 */
package com.ellenia.direto.presenters

import android.graphics.Color
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber

/**
 * The address given here is the user's input, and the confirmed result is built from a copy of it.
 */
class AddressSecondStepPresenterProcessAddressConfirmationClosure3(private val presenter: AddressSecondStepPresenter, private val address: Address) : OnNextSubscriber<AddressResponse>() {

    override fun onCompleted() {
        presenter.runWhenAttached { it.onSyncAddressDone() }
    }

    /**
     * After the base handling, two view actions are queued in this order, and onAddressError is
     * always the second.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnErrorClosure3x1(presenter))
        presenter.runWhenAttached { it.onAddressError() }
    }

    override fun onNext(response: AddressResponse) {
        if (response.statusType == BaseResponseOld.Status.Success && response.data != null) {
            val data = response.data ?: return

            // The brand is updated on any successful response with data, even one that later falls
            // through to the message or fallback cases.
            AppSettings.getInstance().brand = response.data?.brandEncodedName ?: AppSettings.getInstance().brand
            if (data.address != null) {
                AppSettings.getInstance().store = response.data?.storeEncodedName ?: AppSettings.getInstance().store
                AppSettings.getInstance().storeId = response.data?.storeId ?: AppSettings.getInstance().storeId
                AppSettings.getInstance().color = response.data?.secondaryColor?.let { Color.parseColor(it) } ?: AppSettings.getInstance().color

                val address = data.address ?: return
                // Only the formatted text, delivery fee and id come from the server, and every
                // other field keeps the user's input.
                val newAddress = this@AddressSecondStepPresenterProcessAddressConfirmationClosure3.address.copy(simpleFormattedAddress = address.simpleFormattedAddress, deliveryFee = address.deliveryFee, id = address.id)
                presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x1x2(newAddress))
                return
            }

            // An empty stores list does not match here. For example, a success with no address and
            // zero stores falls through to the later checks.
            if (data.client_address != null && data.stores != null && (data.stores?.size ?: 0) > 0) {

                val clientAddress = data.client_address ?: return
                val stores = data.stores ?: return
                presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x2(clientAddress, stores))
                return
            }
        }

        if (AddressResponse.Code.OtherStoreCanDeliver == response.failCode) {
            if (response.data?.store?.encodedName != null) {
                val address = response.data?.address ?: return
                val storeId = response.data?.store?.id ?: return
                val storeName = response.data?.store?.encodedName ?: return
                val storeUrlName = response.data?.store?.settingsName ?: return
                // A missing phone becomes an empty string. Any other missing store or address
                // value ends the handler with no view action.
                val storeFormattedPhone = response.data?.storeFormattedPhone ?: ""
                presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x3(storeName, storeFormattedPhone, storeId, storeUrlName, address))
                return
            }
        }

        if (AddressResponse.Code.MoreInfoNeeded == response.failCode) {
            if (response.data?.address?.lat?.isNotEmpty() == true && response.data?.address?.lng?.isNotEmpty() == true) {
                val lat: Double = response.data?.address?.lat?.toDouble() ?: return
                val lng: Double = response.data?.address?.lng?.toDouble() ?: return
                presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x4(lat, lng))
                return
            }
        }

        if (response.message != null && (response.message?.isNotEmpty() ?: false)) {
            presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x5(response))
        } else {
            // This fallback is reached when the message is null or empty.
            presenter.runWhenAttached(AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x6(presenter))
        }
    }
}
