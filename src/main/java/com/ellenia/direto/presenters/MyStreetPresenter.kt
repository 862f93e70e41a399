/*
 * Runs a street-address search for the attached fragment: a typed query is checked, sent to a web
 * service that looks addresses up by street, and the results are shown as suggestions. Each new
 * query cancels the previous lookup's subscription, and onDestroy cancels it too. Every view
 * update is wrapped in runWhenAttached. Picking a suggestion hides the list and shows the chosen
 * address.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import android.view.View
import android.widget.LinearLayout
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout
import rx.Observable
import rx.Subscriber
import rx.Subscription

class MyStreetPresenter : SimplePresenter<MyStreetFragment>() {

    private var autoCompleteSubscription: Subscription? = null
    private var autoCompleteAddresses: List<Address>? = null
    private var lastAutoCompleteQuery: String? = null

    fun loadAutoCompleteAddresses(query: String) {
        runWhenAttached {
            // Clears any earlier error first, so a valid query removes the message left by a blank
            // one.
            it.requireView().findViewById<TextInputLayout>(R.id.address_wrapper).error = ""
        }
        // A blank or whitespace-only query such as "   " sets an error and returns before any
        // request or loading indicator starts.
        if (query.trim().isEmpty()) {
            runWhenAttached {
                val error = application.getString(R.string.invalid_street)
                it.requireView().findViewById<TextInputLayout>(R.id.address_wrapper).error = error
            }
            return
        }

        // Cancels the previous lookup so a slower, older response cannot replace the suggestions
        // for this query.
        autoCompleteSubscription?.unsubscribe()

        runWhenAttached { it.showLoading() }

        val addressStr: Observable<AddressesResponse> = AppSettings.getInstance().run {
            // The store-scoped lookup runs only when a store name is present and storeId is
            // non-zero; otherwise the search covers the whole brand. Because run is inline, the
            // return in `store ?: return` leaves loadAutoCompleteAddresses.
            if (!store.isNullOrEmpty() && storeId != 0L) {
                DeliveryApplication.instance.webservices
                        .addressByStreet(brand, store ?: return, query)
            } else {
                DeliveryApplication.instance.webservices
                        .addressByStreet(brand, query)
            }
        }

        autoCompleteSubscription = addressStr
                .compose(DefaultSchedulers())
                .subscribe(object : Subscriber<AddressesResponse>() {
                    override fun onCompleted() {
                        runWhenAttached { it.hideLoading() }
                    }

                    // RxJava does not call onCompleted after onError, so the loading indicator
                    // must also be hidden here.
                    override fun onError(e: Throwable) {
                        runWhenAttached {
                            it.showError(application.getString(R.string.generic_network_error))
                            it.hideLoading()
                        }
                    }

                    override fun onNext(response: AddressesResponse) {
                        // A successful status with a null or empty address list gets the same
                        // message as a failed status.
                        if (response.statusType == BaseResponseOld.Status.Success) {
                            if (response.data?.addresses == null || response.data?.addresses?.isEmpty() == true) {
                                runWhenAttached {
                                    it.showError(application.getString(R.string.no_address_found))
                                }
                            } else {
                                val addresses = response.data?.addresses ?: return
                                // The addresses and the query are stored together, so the
                                // suggestions are shown with the query that produced them.
                                autoCompleteAddresses = addresses
                                lastAutoCompleteQuery = query
                                runWhenAttached {
                                    it.clearSuggestions()
                                    it.showSuggestions(addresses, lastAutoCompleteQuery!!)
                                }
                            }
                        } else {
                            runWhenAttached {
                                it.showError(application.getString(R.string.no_address_found))
                            }
                        }
                    }
                })
    }

    fun onSelectAddress(address: Address) {
        runWhenAttached {
            it.clearSuggestions()
            it.requireView().findViewById<LinearLayout>(R.id.address_list_container).visibility = View.GONE
            it.showSelectedAddress(address)
        }
    }

    override fun onDestroy() {
        // Unsubscribing before super.onDestroy stops a pending lookup from delivering further
        // callbacks.
        if (autoCompleteSubscription != null) {
            autoCompleteSubscription!!.unsubscribe()
            autoCompleteSubscription = null
        }
        super.onDestroy()
    }
}
