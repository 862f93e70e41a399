/*
 * Loads the logged-in user's delivery addresses into MyAddressesFragment, or shows the not-logged
 * container when nobody is logged in. restoreState reads the options that shape the request,
 * onLoadAddresses fetches once and caches the response for later calls, and onDestroy cancels a
 * pending fetch. Work on the view goes through runWhenAttached.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import rx.Subscriber
import rx.Subscription

class MyAddressesPresenter : SimplePresenter<MyAddressesFragment>() {

    var subscription : Subscription? = null

    /**
     * Holds the current fetch, and the response is cached in addressesResponse. Together they
     * decide in onLoadAddresses whether to fetch again or reuse the cache.
     */
    var addressesSubscription : Subscription? = null
    var addressesResponse : AddressesResponse? = null
    var ignoreDeliveryArea  = false
    var scheduling : String ? = null

    /**
     * Without a bundle, both options keep their current values.
     */
    override fun restoreState(bundle: Bundle?) {

        if(bundle == null){
            return
        }

        ignoreDeliveryArea = bundle.getBoolean("ignore_delivery_area",false);

        scheduling = bundle.getString("scheduling");

        // An empty scheduling string is treated the same as a missing one, so null is sent instead
        // of "".
        if(scheduling != null && scheduling!!.isEmpty()){
            scheduling = null
        }

    }

    val userRepository by lazy { UserRepository() }

    /**
     * When the user is not logged in, the step is set to NOT_LOGGED and the method returns before
     * any request is made.
     */
    fun onLoadAddresses() {
        if (!userRepository.isLoggedIn) {
            runWhenAttached {
                val fragment = view!!
                fragment.mStep = MyAddressesFragment.CurrentStep.NOT_LOGGED
                (fragment.findCachedViewById(R.id.not_logged_container) as NestedScrollView).visibility = View.VISIBLE
            }

            return
        }
        runWhenAttached {
            (view!!.findCachedViewById(R.id.not_logged_container) as NestedScrollView).visibility = View.GONE
            view!!.hideLoading()
        }

        // A request starts only if none was made yet, or if the last one ended without caching a
        // response (for example after an error, because RxJava 1 unsubscribes after a terminal
        // event). While a request is still running, the else branch finds no cached response and
        // shows nothing.
        if (addressesSubscription == null || (addressesResponse == null && addressesSubscription!!.isUnsubscribed)) {
            runWhenAttached {
                   view!!.hideLoading()
            }

            val storeEncodedName = AppSettings.instance.store

            // Without a selected store the addresses are checked against the whole brand
            val addresses = if(storeEncodedName == null)
                // The second argument is "" when the delivery area is ignored and "checkout"
                // otherwise.
                DeliveryApplication.instance.webservices.viableAddressesBrand(
                        AppSettings.instance.brand,
                        if(ignoreDeliveryArea) "" else "checkout",
                        scheduling,
                        userRepository.token
                )
            else
                DeliveryApplication.instance.webservices.viableAddresses(
                        AppSettings.instance.brand,
                        storeEncodedName,
                        if(ignoreDeliveryArea) "" else "checkout",
                        scheduling,
                        userRepository.token
                )

            // RxJava 1 delivers onNext before onCompleted, so showLoading can run twice on
            // success. On failure it runs once, after the error message.
            addressesSubscription = addresses
                    .compose(DefaultSchedulers())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            runWhenAttached {
                                view!!.showLoading()
                            }
                        }

                        override fun onError(e: Throwable) {
                            runWhenAttached {
                                view!!.showMessage(application.getString(R.string.generic_error))
                            }

                            runWhenAttached {
                                view!!.showLoading()
                            }
                        }

                        override fun onNext(o: Any) {
                            // The cast assumes both endpoints emit an AddressesResponse. The
                            // response is cached before the view update, so it is kept even when
                            // no view is attached.
                            val response = o as AddressesResponse
                            addressesResponse = response

                            runWhenAttached {
                                view!!.showLoading()

                                // Missing data is shown as an empty list rather than skipped.
                                val list = if(response.data == null)
                                    ArrayList<Address>()
                                else
                                    response.data!!.addresses

                                view!!.showAddresses(list)
                            }
                        }
                    })
        } else {
            // This branch reuses the cached response without a network call. If a request is still
            // in flight, r is null and nothing is shown.
            val r = addressesResponse

            if(r != null) {
                runWhenAttached {
                    view!!.showLoading()

                    val list = if(r.data == null)
                        ArrayList<Address>()
                    else
                        r.data!!.addresses

                    view!!.showAddresses(list)
                }
            }
        }
    }

    /**
     * Cancels a pending fetch and clears it, so the next onLoadAddresses starts a new request.
     */
    override fun onDestroy() {
        addressesSubscription?.let {
            it.unsubscribe()
            addressesSubscription = null
        }

        super.onDestroy()
    }
}
