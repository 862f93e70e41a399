/*
 * Drives a brand screen that fetches the brand's stores from the web service, either sorted by the
 * device's location or unsorted, and publishes visibility flags, brand info and store data through
 * LiveData. attachObservers reads the screen parameters from the extras and takes one of three
 * paths: it shows the permission panel, starts a location lookup through
 * listBrandSortedByLocation, or calls loadBrandInfo directly. askLocationPermission re-enters the
 * same paths once the user answers. retryClickListener is swapped on each path so that a retry
 * repeats the last kind of request. Address search results come back through onActivityResult and
 * end in showStoresForAddress.
 */
package com.ellenia.direto.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.callbacks.BrandAction
import app.callbacks.BrandResponseHandler
import app.callbacks.LocationUpdateFunc
import app.callbacks.ResponseCallback
import app.callbacks.BrandClickListener
import app.callbacks.ViewModelClickListener
import app.listeners3.LocationTimeoutFilter
import app.observers.ExceptionHandler
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Actions
import rx.internal.operators.OnSubscribeDoOnEach
import rx.internal.util.ActionObserver
import timber.log.Timber

class BrandViewModel : BaseViewModel() {

    /**
     * Holds the brandInfo request started by loadBrandInfo; each call overwrites it, and
     * detachObservers cancels it.
     */
    var subscription: Subscription? = null
    /**
     * Set when the user denies location permission; while true, attachObservers skips the
     * distance-sorted path and loads without a location.
     */
    var locationPermissionDenied = false
    /**
     * Read from the extras in attachObservers; the location callback also sets it the first time a
     * location with an empty provider arrives.
     */
    var askedPermission = false

    var brand: Brand? = null
    var address: Address? = null
    var orderStoresByDistance = false
    var location: Location? = null
    var brandInfoRequested = false
    var storesLoaded = false

    var header: String? = null
    var secondStepTitle: String? = null
    var name: String? = null
    var buttonText: String? = null
    var setting: BrandSetting? = null

    var fromDeliveryOrTakeout = false

    /**
     * permissionVisibility, contentVisibility, errorVisibility and brandListVisibility hold
     * View.VISIBLE or View.GONE, set by attachObservers, showBrandData and showError.
     */
    val permissionVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val errorVisibility = MutableLiveData<Int>()
    val gpsErrorMessageRes = MutableLiveData<Int>()
    val brandListVisibility = MutableLiveData<Int>()
    val brandInfo = MutableLiveData<MainAddressViewModel.BrandInfo>()
    val errorMessage = MutableLiveData<String>()
    val brandData = MutableLiveData<BrandData>()
    /**
     * Only showStoresForAddress sets this, and only to true, after it has published brandData.
     */
    val storesReadyEvent = MutableLiveData<Boolean>()

    /**
     * The starting retry listener; loadBrandInfo and listBrandSortedByLocation replace it, and a
     * permission denial sets it to null.
     */
    var retryClickListener: View.OnClickListener? = ViewModelClickListener(this, 1)

    /**
     * pageSize and page are sent with every brandInfo request; page starts at 1 and nothing in
     * this class changes it.
     */
    val pageSize = 20
    /**
     * fetchedStores is filled from address search results; stores is read by emitCurrentBrandData
     * but never assigned in this class.
     */
    var fetchedStores: List<Store> = ArrayList()
    var stores: List<Store> = ArrayList()
    var page = 1

    /**
     * The repository is built on first access only.
     */
    val brandSettingRepository by lazy { BrandSettingRepository() }

    /**
     * Snapshot posted to brandData; every field defaults to null, so callers pass only what they
     * have.
     */
    data class BrandData(val stores: List<Store>? = null,
                         val header: String? = null,
                         val secondStepTitle: String? = null,
                         val name: String? = null,
                         val buttonText: String? = null,
                         val address: Address? = null,
                         var logo: String? = null,
                         var setting: BrandSetting? = null,
                         val redirectType: Brand.RedirectType? = null)

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 5004 is the request code startAddressSearch uses. If either extra is missing,
            // return@let leaves the block and nothing is shown.
            5004 -> data?.extras?.let {
                val resultAddress = it.getParcelable<Address>("resultAddress") ?: return@let
                // The cast expects a MutableList<Store>; any other serialized type throws
                // ClassCastException.
                val resultStores = (it.getSerializable("resultStores") ?: return@let) as MutableList<Store>
                showStoresForAddress(resultAddress, resultStores)
            }
            // Fetches the last used address for the brand in AppSettings only when no address is
            // set yet; BrandResponseHandler handles the response.
            5005 -> if(address == null) {
                applicationInstance.webservices.lastUsedAddress(AppSettings.getInstance().brand)
                        .compose(DefaultSchedulers())
                        .subscribe(BrandResponseHandler(this, 2), ExceptionHandler.DEFAULT)
            }
        }
    }

    override fun detachObservers() {
        subscription?.unsubscribe()
    }

    override fun attachObservers(activity: Activity?, extras: Bundle?) {
        address = extras?.getParcelable("param_address")
        brand = extras?.getParcelable("param_brand")
        // Each missing flag, or missing extras, falls back to false.
        orderStoresByDistance = extras?.getBoolean("param_order_stores_by_distance", false) ?: false
        askedPermission = extras?.getBoolean("param_asked_permission", false) ?: false
        fromDeliveryOrTakeout = extras?.getBoolean("param_from_delivery_or_takeout", false) ?: false
        // The distance-sorted path needs all three conditions; otherwise the stores load without a
        // location.
        if (orderStoresByDistance && brand != null && !locationPermissionDenied) {
            // Saves the brand to AppSettings before brandInfo is published; brandInfo falls back
            // to black and a square logo when the brand has no setting.
            saveBrandSettings()
            brandInfo.setValue(MainAddressViewModel.BrandInfo(brand?.name, brand?.brandSetting?.primaryColorValue ?: Color.BLACK, brand?.logoPhoto, brand?.brandSetting?.logoIsSquare ?: true))
            // Without fine location permission, only the permission panel is shown and the list,
            // content and error views stay hidden until askLocationPermission runs.
            if (ContextCompat.checkSelfPermission(applicationInstance, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionVisibility.setValue(View.VISIBLE)
                brandListVisibility.setValue(View.GONE)
                contentVisibility.setValue(View.GONE)
                errorVisibility.setValue(View.GONE)
            } else {
                listBrandSortedByLocation(this, activity)
            }
        } else {
            loadBrandInfo(null)
        }
    }

    fun emitCurrentBrandData() {
        // Republishes the cached fields with no address and marks the stores as not coming from an
        // address search.
        storesLoaded = false
        showBrandData(BrandData(stores, header, secondStepTitle, name, brand?.searchStoreLabel, null, buttonText, setting, brand?.redirectType))
    }

    fun startAddressSearch() {
        // The analytics "from" value is "delivery_or_takeout" when the screen was opened from that
        // flow and "brand" otherwise.
        val from = if (fromDeliveryOrTakeout) "delivery_or_takeout" else "brand"
        analytics().enqueue("address", "view", mapOf("from" to from))
        brand?.brandSetting?.let { AppSettings.getInstance().color = it.primaryColorValue }
        // False when the brand or its redirectType is null.
        val redirectToStore = brand?.redirectType?.isDirect ?: false
        val intent = IntentsFactory.createAddressIntent(applicationInstance)
        intent.putExtra("redirect_to_store", redirectToStore)
        intent.putExtra("from", "brand")
        // 5004 routes the result back to onActivityResult.
        resultIntentLiveData.setValue(IntentForResult(intent, 5004, null))
    }

    fun selectStore(store: Store) {
        // Writes the chosen store to AppSettings before the store intent is built; the intent also
        // carries the current address, which may be null.
        AppSettings.getInstance().store = store.encodedName
        AppSettings.getInstance().storeId = store.id
        val animatedIntent = IntentWithStartAnimation(IntentsFactory.createStoreIntent(applicationInstance, store, address), R.anim.bottom_up)
        animatedIntentLiveData.setValue(animatedIntent)
    }

    fun loadBrandInfo(location: Location?) {
        retryClickListener = BrandClickListener(this, location, 0)
        // The location is kept on the model; when it is null, both coordinates are sent as null.
        this.location = location
        brandInfoRequested = true
        val subscriptionObservable = applicationInstance.webservices.brandInfo(AppSettings.getInstance().brand, page, pageSize, orderStoresByDistance, location?.latitude?.toString(), location?.longitude?.toString())
                .compose(DefaultSchedulers())
                .doOnSubscribe(BrandAction(this, 0))
        // Runs the terminate action on both completion and error
        val onTerminate = BrandAction(this, 1)
        // The same BrandAction instance serves as both the error callback, wrapped to accept the
        // Throwable, and the completion callback; onNext does nothing.
        val onTerminateError: Action1<Throwable> = Actions.toAction1(onTerminate)
        val terminateObserver = ActionObserver(Action1<BrandInfoResponse> { }, onTerminateError, onTerminate)
        // OnSubscribeDoOnEach calls terminateObserver before the subscriber's own handlers.
        // Results go to BrandResponseHandler(this, 0) and errors to BrandResponseHandler(this, 1).
        subscription = Observable.create(OnSubscribeDoOnEach(subscriptionObservable, terminateObserver))
                .subscribe(BrandResponseHandler(this, 0), BrandResponseHandler(this, 1)::call)
    }

    fun askLocationPermission(view: View) {
        // Nothing happens when the view's activity is not a FragmentActivity.
        val activity = findActivity(view) as? FragmentActivity
        val action = { listBrandSortedByLocation(this, findActivity(view)) }
        if (activity != null) {
            Ask.with(activity).run {
                setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                request(object : OnNextSubscriber<Ask.PermissionResult>() {
                    override fun onNext(permissionResult: Ask.PermissionResult) {
                        when (permissionResult.resultCode) {
                            // As the log says, permission is not granted yet: request it again
                            // with this same subscriber, so the next result comes back to this
                            // onNext.
                            0 -> {
                                Timber.d("GPS permission not granted yet. About to ask for the 2nd time")
                                permissionResult.request(activity, this)
                            }
                            1 -> {
                                Timber.d("GPS permission granted")
                                action()
                            }
                            // A denial clears the retry listener and records the denial so
                            // attachObservers won't try location again, then the stores load
                            // without a location.
                            2 -> {
                                Timber.d("GPS permission denied")
                                retryClickListener = null
                                gpsErrorMessageRes.setValue(R.string.your_denied_your_gps)
                                locationPermissionDenied = true
                                loadBrandInfoWithoutLocation(this@BrandViewModel, null)
                            }
                        }
                    }
                })
            }
        }
    }

    fun showStoresForAddress(resultAddress: Address?, resultStores: MutableList<Store>) {
        fetchedStores = resultStores
        address = resultAddress
        // brandData is posted first and storesReadyEvent follows, so observers of the event find
        // the data already queued.
        storesLoaded = true
        showBrandData(BrandData(resultStores, header, secondStepTitle, name, brand?.searchStoreLabel, resultAddress, buttonText, setting, brand?.redirectType))
        storesReadyEvent.setValue(true)
    }

    fun showBrandData(data: BrandData) {
        // setValue needs the main thread and applies at once, but postValue delivers the data
        // later, so the visibility change reaches observers first.
        contentVisibility.setValue(View.VISIBLE)
        brandData.postValue(data)
    }

    fun showError(message: String?) {
        contentVisibility.setValue(View.GONE)
        errorVisibility.setValue(View.VISIBLE)
        // Falls back to the generic error string when message is null.
        errorMessage.setValue(message ?: applicationInstance.getString(R.string.generic_error))
    }

    fun saveBrandSettings() {
        // Acts only when the brand has an encodedName. It clears any previously chosen store,
        // keeps the old brandId when the brand's id is null, and falls back to black for the
        // color.
        brand?.encodedName?.let { encodedName ->
            AppSettings.getInstance().let {
                it.store = null
                it.storeId = 0
                it.brand = encodedName
                it.brandId = brand?.id ?: it.brandId
                it.color = brand?.brandSetting?.primaryColorValue ?: Color.BLACK
            }
        }
    }

    companion object {

        @JvmStatic
        fun listBrandSortedByLocation(model: BrandViewModel, activity: Activity?, ignored: Int? = null) {
            model.retryClickListener = BrandClickListener(model, activity, 1)
            val locationProvider = DeliveryReactiveLocationProvider(model.applicationInstance)
            val gpsOptions = LocationRequest().apply {
                setPriority(100)
                // Update interval is 30 s, with the fastest interval at 300 ms.
                setInterval(TimeUnit.SECONDS.toMillis(30))
                setFastestInterval(300L)
            }
            // The settings check feeds LocationUpdateFunc, the result passes through
            // LocationTimeoutFilter, and first() keeps only the first location that passes before
            // switching to the main thread.
            locationProvider.observeLocationSettings()
                    .flatMap(LocationUpdateFunc(locationProvider, gpsOptions, 30, model, activity))
                    .filter(LocationTimeoutFilter(300, 2))
                    .first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResponseCallback({ pLocation: Location? ->
                        when {
                            // A location with a non-empty provider loads the stores sorted by it.
                            pLocation != null && pLocation.provider.isNotEmpty() -> model.loadBrandInfo(pLocation)

                            // The first empty-provider location only sets askedPermission and
                            // loads nothing; later ones load without a location, and a null
                            // location shows the GPS error. Errors go to
                            // BrandResponseHandler(model, 3).
                            pLocation != null && pLocation.provider.isEmpty() && !model.askedPermission -> {
                                model.askedPermission = true
                            }

                            pLocation != null && pLocation.provider.isEmpty() -> model.loadBrandInfo(null)
                            else -> model.gpsErrorMessageRes.setValue(R.string.unable_to_get_precise_gps)
                        }
                    }, 2), BrandResponseHandler(model, 3)::call)
        }

        /**
         * Discards its location argument and always loads without one.
         */
        fun loadBrandInfoWithoutLocation(model: BrandViewModel, ignored: Location?) = model.loadBrandInfo(null)
    }

}
