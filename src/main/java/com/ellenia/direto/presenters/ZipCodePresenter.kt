/*
 * Looks up an address by zip code and shows the result on ZipCodeFragment. onSearchZip clears the
 * old error, checks the length, cancels any search still running and starts a webservice call.
 * searchSubscription is shared with onDestroy. The callbacks choose one outcome: the address, a
 * store-unavailable dialog, an invalid-zip error or a generic error. All fragment updates go
 * through runWhenAttached.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout
import rx.Observable
import rx.Subscription

class ZipCodePresenter : SimplePresenter<ZipCodeFragment>() {
    var searchSubscription: Subscription? = null

    fun onSearchZip(zip: String) {
        // The old field error is cleared before every search, even when the zip is then rejected.
        runWhenAttached { zipFragment ->
            val zipWrapper = zipFragment.requireView().findViewById<TextInputLayout>(R.id.zip_wrapper)
            zipWrapper.error = ""
        }

        // A zip needs at least six characters. For example, "12345" skips the network and shows
        // the invalid-zip error.
        if (zip.length > 5) {
            // Only one search runs at a time, so an earlier response cannot overwrite the result
            // for the latest zip.
            if (searchSubscription != null && !searchSubscription!!.isUnsubscribed) {
                searchSubscription?.unsubscribe()
            }
            runWhenAttached { it.showLoading() }
            val observable: Observable<AddressResponse>
            // The store-scoped lookup is used only when a store string is set and storeId is not
            // 0. Otherwise the lookup uses only the brand.
            if (AppSettings.instance.store?.isNotEmpty() == true && AppSettings.instance.storeId != 0L) {
                observable = application.webservices.addressByZipcode(AppSettings.instance.brand, AppSettings.instance.store
                        ?: return, zip, "1")
            } else {
                observable = application.webservices.addressByZipcode(AppSettings.instance.brand, zip, "1")
            }
            searchSubscription = observable.compose(DefaultSchedulers()).subscribe(object : OnNextSubscriber<Any>() {
                override fun onError(e: Throwable) {
                    // Errors hide the loading indicator here, because onCompleted is not called
                    // after onError.
                    super.onError(e)
                    runWhenAttached { it.showError(application.getString(R.string.generic_error)) }
                    runWhenAttached { it.hideLoading() }
                }

                override fun onCompleted() {
                    runWhenAttached { zipFragment -> zipFragment.hideLoading() }
                }

                override fun onNext(obj: Any?) {
                    val response = obj as AddressResponse

                    // An Error status, or a response without an address, goes to the error
                    // messages below.
                    if (BaseResponseOld.Status.Error != response.statusType && response.data?.address != null) {
                        // Fail with an address is still shown, with animation. Success is shown
                        // without it.
                        val shouldAnimate = BaseResponseOld.Status.Fail == response.statusType

                        // When another store can deliver, a dialog is shown instead of the
                        // address.
                        if (shouldAnimate && AddressResponse.Code.OtherStoreCanDeliver == response.failCode) {
                            // If the store's name, id or primary color is missing, onNext returns
                            // and shows nothing, and onCompleted then hides the loading indicator.
                            val storeName = response.data?.store?.encodedName ?: return
                            val storeId = response.data?.store?.id ?: return
                            val storeColor = response.data?.store?.settings?.primaryColor ?: return
                            val storePhone = response.data?.storeFormattedPhone ?: ""

                            runWhenAttached { zipFragment ->
                                val address = response.data?.address
                                val context = zipFragment.context

                                if (context != null) {
                                    // The last argument tells the dialog where the search came
                                    // from: "search" when fromSearch is set, otherwise "zip_code".
                                    DialogHelper.showStoreUnavailableDialog(context, storeName, storeName,
                                        storeId, storeColor, address, if (zipFragment.fromSearch) "search" else "zip_code")
                                }
                            }
                        } else {
                            // An inactive zip code gives the invalid-zip error for both Success
                            // and Fail responses.
                            if (AddressResponse.Code.ZipCodeInactive == response.failCode) {
                                runWhenAttached { zipFragment ->
                                    zipFragment.showZipError(application.getString(R.string.invalid_zip))
                                }
                            } else {
                                // The address was checked non-null at the top of this branch.
                                runWhenAttached { zipFragment ->
                                    zipFragment.showAddress(response.data!!.address!!, shouldAnimate)
                                }
                            }
                        }
                    } else {
                        // A response with any non-empty message counts as a bad zip. Without a
                        // message it gets the generic error.
                        if (TextHelper.firstNonEmpty(response.message).isNotEmpty()) {
                            runWhenAttached { zipFragment ->
                                zipFragment.showZipError(application.getString(R.string.invalid_zip))
                            }
                        } else {
                            runWhenAttached { zipFragment ->
                                zipFragment.showError(application.getString(R.string.generic_error))
                            }
                        }
                    }
                }
            })
        } else {
            runWhenAttached { zipFragment ->
                zipFragment.showZipError(application.getString(R.string.invalid_zip))
            }
        }
    }

    /**
     * Stops a pending search so its callbacks do not run after the presenter is destroyed.
     */
    override fun onDestroy() {
        if (searchSubscription != null) {
            searchSubscription?.unsubscribe()
            searchSubscription = null
        }

        super.onDestroy()
    }
}
