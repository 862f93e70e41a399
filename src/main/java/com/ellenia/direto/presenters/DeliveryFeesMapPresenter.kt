/*
 * Fetches delivery fees for the configured brand and store code and passes them to the attached
 * DeliveryFeesMapFragment, while onCreate observes the stored store record by id. Only one fee
 * request runs at a time, tracked by subscription. Each callback reaches the view through
 * runWhenAttached: errors offer a retry, missing data shows a generic message, and fees go to
 * showDeliveryFees with the store passed in.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import rx.Subscriber
import rx.Subscription

class DeliveryFeesMapPresenter : SimplePresenter<DeliveryFeesMapFragment>() {
    private val mStoreRepository by lazy { StoreRepository() }

    /**
     * Holds the latest fee request; a new request starts only once this is null or unsubscribed.
     */
    private var subscription: Subscription? = null

    fun requestDeliveryFees(store: BasicStore) {
        // Without a store code in settings no request is made; the code, not the passed store,
        // selects which fees are fetched.
        val code = AppSettings.instance.store ?: return
        // A request is already in flight
        if (subscription != null && !subscription!!.isUnsubscribed) return
        subscription = DeliveryApplication.instance.webservices.deliveryFees(AppSettings.instance.brand, code)
                .compose(DefaultSchedulers())
                .subscribe(object : Subscriber<DeliveryFeesResponse>() {
                    override fun onError(e: Throwable) {
                        // The retry action re-enters requestDeliveryFees with the same store and
                        // passes through the in-flight guard again.
                        runWhenAttached {
                            (view!! as DeliveryFeesMapFragment).showError(e) { requestDeliveryFees(store) }
                        }
                    }

                    override fun onNext(response: DeliveryFeesResponse) {
                        if (response.data() == null) {
                            runWhenAttached {
                                (view!! as DeliveryFeesMapFragment).showMessage(application.getString(R.string.generic_error))
                            }
                            return
                        }
                        runWhenAttached {
                            (view!! as DeliveryFeesMapFragment).showDeliveryFees(store, response.data()!!.fees()!!)
                        }
                    }

                    override fun onCompleted() {}
                })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val storeDao = mStoreRepository.storeDao
        storeDao.getLiveBasicStoreById(AppSettings.instance.storeId).observe(this, DispatchingObserver(this, 2))
    }
}
