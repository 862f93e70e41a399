/*
 * Validates a delivery address form and, once street, number and neighborhood are all filled,
 * sends it to the web service either to check it or to save it. restoreState fills the
 * delivery-area flag and the scheduling value that validateForm later adds to the save request, so
 * it has to run before a submission for them to be sent. The one subscription field holds the
 * request in flight, and each new valid submission cancels the previous one first. The response
 * goes to a confirmation subscriber built with the same address.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import android.os.Bundle

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CachedLiveData

import rx.Observable
import rx.Subscription

class AddressSecondStepPresenter : SimplePresenter<AddressSecondStepFragment>() {
    private var subscription: Subscription? = null

    /**
     * Keeps its initial value until restoreState gets a bundle, then becomes "1" when
     * ignore_delivery_area is true and "0" otherwise; only the setAddress calls send it.
     */
    private var ignoreDeliveryArea = ""
    private var scheduling: String? = null

    private val storeRepository: StoreRepository by lazy { StoreRepository() }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        val storeId = AppSettings.getInstance().storeId
        val liveStore = storeRepository.storeDao.getLiveById(storeId)
        CachedLiveData(liveStore)
    }

    fun validateForm(address: Address, checkOnly: Boolean) {
        runWhenAttached { fragment ->
            fragment.clearErrors()
        }

        // Every field is checked even after one fails, so all errors show at once; a blank street
        // and a null neighborhood set two errors and send nothing.
        var noInvalidFields = true
        // Trimming every char up to ' ' drops spaces and control characters, so a value like "  "
        // counts as empty.
        if (TextHelper.firstNonEmpty(address.street).trim { it <= ' ' }.isEmpty()) {
            runWhenAttached(AddressSecondStepPresenterValidateFormClosure4(this))
            noInvalidFields = false
        }

        if (TextHelper.firstNonEmpty(address.number).trim { it <= ' ' }.isEmpty()) {
            runWhenAttached(AddressSecondStepPresenterValidateFormClosure2(this))
            noInvalidFields = false
        }

        if (address.neighborhood?.trim { it <= ' ' }.isNullOrEmpty()) {
            runWhenAttached(AddressSecondStepPresenterValidateFormClosure6(this))
            noInvalidFields = false
        }

        if (noInvalidFields) {
            runWhenAttached { fragment ->
                fragment.hideKeyboard()
            }

            // Cancels an earlier request that is still running, so its response is no longer
            // delivered once this submission starts.
            subscription?.let { if (!it.isUnsubscribed) it.unsubscribe() }

            val params = address.toRequestMap("address")
            params["refreshAddressCoords"] = 1
            // Added only when restoreState read a non-null, non-empty value.
            if (!scheduling.isNullOrEmpty()) {
                params["scheduling"] = scheduling ?: ""
            }

            runWhenAttached { fragment ->
                fragment.setProgressState("submit_details")
            }

            val settings = AppSettings.getInstance()
            val observable: Observable<AddressResponse>
            // With a selected store the address is checked or saved for that store
            if (!settings.store.isNullOrEmpty() && settings.storeId != 0L) {
                val store = settings.store ?: return
                // The check-only path sends address.toArrayMap() instead of params, so
                // refreshAddressCoords, scheduling and the delivery-area flag are left out.
                if (checkOnly) {
                    observable = DeliveryApplication.instance.webservices.checkAddress(settings.brand, store, address.toArrayMap())
                } else {
                    observable = DeliveryApplication.instance.webservices.setAddress(settings.brand, store, ignoreDeliveryArea, checkOnly, params)
                }
            } else {
                observable = DeliveryApplication.instance.webservices.setAddress(settings.brand, ignoreDeliveryArea, checkOnly, params)
            }

            // The subscriber gets the submitted address so its handlers can pass it on to the
            // fragment.
            subscription = observable.compose(DefaultSchedulers())
                .subscribe(AddressSecondStepPresenterProcessAddressConfirmationClosure3(this, address))
        }
    }

    override fun restoreState(data: Bundle?) {
        data ?: return

        ignoreDeliveryArea = if (data.getBoolean("ignore_delivery_area", false)) "1" else "0"
        scheduling = data.getString("scheduling")
    }
}
