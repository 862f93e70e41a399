package com.ellenia.direto.presenters

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import app.ui.handlers.AddressDistanceComparator
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.utils.OnNextSubscriber
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

/** Finds the user's position and lists the deliverable addresses around it. */
class MyLocationPresenter : SimplePresenter<MyLocationFragment>() {

    var mBestLocation: Location? = null
    private var locationSubscription: Subscription? = null
    private var addressesSubscription: Subscription? = null

    val context: Context
        get() = application

    private fun hasPermission() = ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Asks for the location permission, or searches at once when it is granted. */
    fun enableLocation() {
        if (hasPermission()) detectLocation()
        else runWhenAttached { it.requestLocationPermission() }
    }

    fun showMyLocation() = detectLocation()

    fun detectLocation() {
        if (!hasPermission()) {
            runWhenAttached { it.showEnableLocation() }
            return
        }
        locationSubscription?.unsubscribe()
        val provider = DeliveryReactiveLocationProvider(context)
        val request = LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(TimeUnit.SECONDS.toMillis(30))
            setFastestInterval(300L)
        }
        locationSubscription = provider.observeLocationSettings()
                .doOnSubscribe(PresenterAction(this, 2))
                .map(LocationSettingsFunc(provider, request, 0, this))
                .flatMap { (it as? Observable<*>) ?: Observable.empty() }
                .take(1)
                .subscribe(LocationResultAction(this, 0), { e: Throwable -> LocationResultAction(this, 1).call(e) })
    }

    fun onLocationFound(location: Location) {
        mBestLocation = location
        addressesSubscription?.unsubscribe()
        val settings = AppSettings.getInstance()
        val lat = location.latitude.toString()
        val lng = location.longitude.toString()
        val store = settings.store
        val observable: Observable<AddressesResponse> = if (!store.isNullOrEmpty() && settings.storeId != 0L)
            application.webservices.addressesByLocation(settings.brand, store, lat, lng)
        else
            application.webservices.addressesByLocation(settings.brand, lat, lng)

        addressesSubscription = observable.compose(DefaultSchedulers()).subscribe(object : OnNextSubscriber<AddressesResponse>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                runWhenAttached(showErrorAction(this@MyLocationPresenter))
            }

            override fun onNext(response: AddressesResponse) {
                val addresses = response.data?.addresses
                if (response.statusType != BaseResponseOld.Status.Success || addresses == null) {
                    runWhenAttached(showErrorAction(this@MyLocationPresenter))
                    return
                }
                val sorted = addresses.sortedWith(AddressDistanceComparator(this@MyLocationPresenter))
                runWhenAttached {
                    it.hideLoading()
                    it.showAddresses(sorted)
                }
            }
        })
    }

    fun selectAddress(address: Address) {
        runWhenAttached { it.showSelectedAddress(address) }
    }

    override fun onDestroy() {
        locationSubscription?.unsubscribe()
        addressesSubscription?.unsubscribe()
        super.onDestroy()
    }
}

/** Shows the loading state while the position is searched. */
internal object OnInitLocationSearchAction : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) = fragment.showLoading()
}

internal val gotLocationAction: (MyLocationFragment) -> Unit = { it.trackEvent("gps_location_found") }

internal fun showErrorAction(presenter: MyLocationPresenter): (MyLocationFragment) -> Unit =
        MyLocationPresenterShowErrorClosure(presenter)

/** The location settings can't be fixed from the app: ask the user to enable the location. */
internal fun noResolutionAction(presenter: MyLocationPresenter): (MyLocationFragment) -> Unit = { it.showEnableLocation() }

/** The location settings can be fixed by the system dialog of [status]. */
internal fun resolutionAction(status: Status): (MyLocationFragment) -> Unit = { it.startResolution(status) }
