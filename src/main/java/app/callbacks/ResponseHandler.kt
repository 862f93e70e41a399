/*
 * Rx callback and Firebase component factory whose behaviour is chosen by kind, with target cast
 * to the view model that kind expects. Kind 0 takes a brand info response, saves the API
 * endpoints, rebuilds the shared Retrofit client and stores brand settings in AppSettings. It then
 * opens a web view, a store or the home screen, or stays on an address-first brand screen. Kind 1
 * reports a brand info error, kind 2 selects a store from a store response, and other kinds show a
 * scheduler error. As a ComponentFactory, kinds 0 and 1 return target itself and other kinds fetch
 * FirebaseCrashlytics.
 */
package app.callbacks

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ellenia.direto.activities.WebviewActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.WebserviceRetrofit
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import rx.functions.Action1

class ResponseHandler(private val target: Any,
                      private val kind: Int)
    : Action1<Any>, ComponentFactory<Any> {
    override fun call(data: Any?) {
        when (kind) {
            0 -> {
                val vm = target as MainAddressViewModel
                val brandInfoResponse: BrandInfoResponse = data as BrandInfoResponse
                // Enum constants are single instances, so identity comparison works as equality
                // here. Any status other than Success shows the server message, or the generic
                // error text when that message is null.
                if (brandInfoResponse.statusType !== BaseResponseOld.Status.Success) {
                    vm.titleText.value =
                        brandInfoResponse.message ?: vm.app
                            .getString(R.string.generic_error)

                } else {
                    val apiBaseUrl = brandInfoResponse.data?.apiBaseUrl
                    if (apiBaseUrl == null) {
                        AppPreferences.getInstance().putString("AppBaseUrlEndpoint", null)
                        AppPreferences.getInstance().putString("AppUrlEndpoint", null)
                    } else {
                        // Every "/ws" in the URL is removed, so "host/api/ws" is saved as
                        // "host/api" while the full value goes to AppUrlEndpoint. A null URL
                        // clears both keys instead.
                        AppPreferences.getInstance().putString(
                            "AppBaseUrlEndpoint",
                            apiBaseUrl.replace("/ws", "")
                        )
                        AppPreferences.getInstance().putString(
                            "AppUrlEndpoint",
                            apiBaseUrl
                        )
                    }

                    // baseUrl is cleared just before getBaseUrl() is read, and the shared client
                    // in DeliveryApplication is replaced. Requests made after this point use the
                    // client built with that URL.
                    vm.app.baseUrl = null
                    DeliveryApplication.webserviceRetrofit = WebserviceRetrofit(
                        vm.app, vm.app.getBaseUrl()
                    )

                    vm.titleText.value =  (null)
                    vm.brand = brandInfoResponse.data?.brand
                    var brandInitialScreen = true

                    vm.brand?.let {
                        // This is true only when there is more than one store and no saved default
                        // store. Three stores with an empty default give true, while a single
                        // store gives false.
                        AppSettings.getInstance().storeNameMissing = (it.getStores()?.size ?: 0) > 1 &&
                                AppPreferences.getInstance()
                                    .getDefaultStore(DeliveryApplication.getInstance()).isEmpty()
                        // Falls back to black when the brand has no settings or no primary colour.
                        AppSettings.getInstance()
                            .color = (it.getBrandSetting()?.getPrimaryColorValue()
                                ?: Color.BLACK)
                        AppSettings.getInstance().brand = it.getEncodedName()
                    }

                    vm.brand?.getId()?.toLong()?.let {
                        // A brand id of 42 subscribes to the topic "brand-42". This runs on every
                        // successful response.
                        FirebaseMessaging.getInstance().subscribeToTopic("brand-$it")
                        AppSettings.getInstance().brandId = (it)
                    }


                    // True only when the brand, its settings and the Android web view flag all
                    // exist and the flag is true. The result is kept both in AppSettings and in
                    // preferences.
                    val shouldUseWebview = (vm.brand != null && vm.brand?.getBrandSetting() !=
                            null && vm.brand?.getBrandSetting()?.
                    getShouldUseWebviewFallbackAndroid() == true)
                    AppSettings.getInstance().shouldUseWebview = shouldUseWebview

                    AppPreferences.getInstance().putBoolean("should_use_webview_",
                        shouldUseWebview)


                    if (AppSettings.getInstance().shouldUseWebview) {
                        // A missing brand or missing settings counts as showing the brand initial
                        // screen.
                        brandInitialScreen = (vm.brand == null) || (vm.brand?.getBrandSetting() ==
                                null) || (vm.brand?.getBrandSetting()?.isBrandInitialScreen()!!)
                        val storeName = AppPreferences.getInstance()
                            .getLastStore(DeliveryApplication.getInstance())

                        // The brand URL alone is used when the initial screen is wanted or no last
                        // store is saved. Otherwise the last store name is appended as a path
                        // segment.
                        val urlToOpen = if (brandInitialScreen || storeName.isEmpty()) {
                            "${AppSettings.getInstance().brandUrl}"
                        } else {
                            "${AppSettings.getInstance().brandUrl}/$storeName"
                        }
                        val intent = Intent(vm.app.baseContext, WebviewActivity::class.java).apply {
                            putExtra("url", urlToOpen)
                            // NEW_TASK is required to start an activity from a non-activity
                            // context such as the application base context. CLEAR_TASK removes the
                            // existing task, so the web view becomes its only screen.
                            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                        vm.startIntentLiveData.postValue(intent)
                    } else {
                        val shouldShowAddressFirst = (vm.brand != null && vm.brand?.
                        getBrandSetting() != null && vm.brand?.getBrandSetting()?.getShouldShowAddressFirst()
                        == true)

                        if (!shouldShowAddressFirst) {
                            // brandUrlName starts from the STORE string resource. When that
                            // resource is empty, only the last saved store can pick a store below.
                            var brandUrlName: String = vm.app
                                .getString(R.string.STORE)
                            val lastStore: String = AppPreferences.getInstance().
                            getLastStore(DeliveryApplication.getInstance())
                            val defaultStore: String = AppPreferences.getInstance()
                                .getDefaultStore(DeliveryApplication.getInstance())
                            brandInitialScreen = vm.brand?.getBrandSetting()?.
                                isBrandInitialScreen() ?: false

                            // The first listed store is the fallback. It is null when the brand
                            // has no store list or an empty one.
                            var storeToOpen = if (vm.brand?.getStores() != null) {
                                vm.brand?.getStores()!!.firstOrNull()
                            } else null


                            // && binds tighter than ||, so home opens in two cases. The first is
                            // when the brand has no stores at all. The second is when store names
                            // are missing, STORE is empty, and either no last store exists or the
                            // initial screen is wanted.
                            if (AppSettings.getInstance().storeNameMissing &&
                                brandUrlName.isEmpty() && (lastStore.isEmpty() ||
                                        brandInitialScreen) || storeToOpen == null) {
                                vm.openHome()
                            } else {
                                if (brandUrlName.isNotEmpty()) {
                                    if (defaultStore.isNotEmpty()) {
                                        // A saved default store takes precedence over the STORE
                                        // resource.
                                        brandUrlName = defaultStore
                                    }
                                    AppSettings.getInstance()
                                        .store = brandUrlName


                                    // A name that is not found among the brand stores is loaded
                                    // from the server instead. The return then leaves call, so
                                    // selectStore below is skipped.
                                    val store = vm.brand?.getStores()?.let { stores ->
                                        stores.firstOrNull {
                                            it.encodedName ==
                                                    AppSettings.getInstance().store
                                        } ?: run {
                                            vm.loadStoreInfo(
                                                AppSettings.getInstance().store,
                                                false, storeToOpen
                                            )
                                            return
                                        }
                                    }

                                    store?.let {
                                        storeToOpen = it
                                    }


                                } else if (lastStore.isNotEmpty()) {
                                    // Same lookup as above, except that the storeNameMissing flag
                                    // is passed on to loadStoreInfo.
                                    AppSettings.getInstance().store = lastStore

                                    val store = vm.brand?.getStores()?.let { stores ->
                                        stores.firstOrNull {
                                            it.encodedName ==
                                                    AppSettings.getInstance().store
                                        } ?: run {
                                            vm.loadStoreInfo(
                                                AppSettings.getInstance().store,
                                                AppSettings.getInstance().storeNameMissing,
                                                storeToOpen
                                            )
                                            return
                                        }
                                    }

                                    store?.let {
                                        storeToOpen = it
                                    }
                                }

                                // storeToOpen is non-null here: the null case went home above, and
                                // it is only ever replaced by a store found in the list. With an
                                // empty STORE resource and no last store, the first store is
                                // selected.
                                vm.selectStore(storeToOpen!!)
                            }

                        } else {
                            // Address-first brands stay on this screen. Loading is hidden, and the
                            // header gets the brand name, colour, logo and a square-logo flag that
                            // defaults to true.
                            vm.loadingVisibility.value = (View.GONE)
                            vm.contentVisibility.value =  (View.VISIBLE)
                            val brandTitle = vm.brand?.getName()

                            val color = AppSettings.getInstance().color

                            val imageUrl = vm.brand?.getLogoPhoto()
                            val isSquare = vm.brand?.getBrandSetting()?.getLogoIsSquare() ?: true

                            vm.brandInfo.value =  (MainAddressViewModel.BrandInfo(
                                brandTitle, color, imageUrl, isSquare))
                        }

                    }
                }
            }
            1 -> {
                val vm = target as MainAddressViewModel
                // Publishes the brand info error string resource id through selectedColor; data is
                // ignored.
                vm.selectedColor.value = (R.string.brand_info_error)
            }
            2 -> {
                val vm = target as MainAddressViewModel
                val storeResponse: StoreResponse = data as StoreResponse
                // Nothing happens when the response has no store or its status is not Success.
                storeResponse.data?. let {
                    if (storeResponse.statusType === BaseResponseOld.Status.Success) {
                        vm.selectStore(it)
                    }
                }
            }
            else -> {
                // Every kind above 2 or below 0 expects a SchedulerViewModel target.
                val vmSched: SchedulerViewModel = target as SchedulerViewModel
                SchedulerViewModel.showErrorMessage(vmSched, vmSched.app
                    .getString(R.string.generic_error))
            }
        }
    }

    /**
     * Kinds 0 and 1 return target unchanged. Any other kind needs a non-null container, because !!
     * throws on null.
     */
    override fun create(container: ComponentContainer?): Any {
        return when (kind) {
            0 -> target
            1 -> target
            else -> container!!.get(FirebaseCrashlytics::class.java)
        }
    }
}
