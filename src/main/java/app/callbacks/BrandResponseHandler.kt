/*
 * Handles results and errors from the brand, address and location streams as one RxJava action,
 * and mode chooses how the untyped value is cast and applied to BrandViewModel. In mode 0, a
 * successful BrandInfoResponse saves brand settings on the first page, appends its stores to the
 * running list and advances the page. It then shows an error, selects the only store or shows the
 * full list. Mode 2 passes an address and its stores on, while mode 1 and any other mode turn a
 * Throwable into an error string resource on gpsErrorMessageRes.
 */
package app.callbacks

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.tracker
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.common.ConnectionResult
import pl.charmas.android.reactivelocation.observables.GoogleAPIConnectionException
import rx.functions.Action1

class BrandResponseHandler(private val viewModel: BrandViewModel, private val mode: Int) : Action1<Any?> {

    override fun call(it: Any?) {
        when (mode) {
            0 -> {
                val response = it as BrandInfoResponse?
                if (response?.statusType == BaseResponseOld.Status.Success) {
                    // Only page 1 stores the brand and saves its settings and encoded name. Later
                    // pages just add stores, so viewModel.brand keeps the first page's brand.
                    if (viewModel.page == 1) {
                        viewModel.brand = response.data?.brand
                        viewModel.saveBrandSettings()
                        viewModel.brand?.getBrandSetting()?.let { viewModel.brandSettingRepository.save(it) }
                        viewModel.brand?.getEncodedName()?.let {
                            val editor = AppPreferences.getInstance().sharedPreferences.edit()
                            editor.putString("brand_encoded", it)
                            editor.apply()
                        }
                    }
                    val storesSize = response.data?.brand?.getStores()?.size ?: 0
                    // brandInfoRequested is cleared only when this page returned at least one
                    // store; an empty page leaves it unchanged.
                    if (storesSize > 0) {
                        viewModel.brandInfoRequested = false
                    }
                    // The page number advances on every successful response, including one with no
                    // stores.
                    viewModel.page++
                    val header = viewModel.brand?.getRedirectType()?.let {
                        when (it.isNearest) {
                            true -> DeliveryApplication.getInstance().resources.getString(R.string.nearest_store_header)
                            false -> DeliveryApplication.getInstance().resources.getString(R.string.cheapest_store_header)
                        }
                    }
                    // Without a redirect type, header falls back to the nearest-store text, while
                    // secondStepTitle stays null.
                    viewModel.header = header ?: viewModel.applicationInstance.resources.getString(R.string.nearest_store_header)
                    viewModel.secondStepTitle = viewModel.brand?.getRedirectType()?.let {
                        when (it.isNearest) {
                            true -> DeliveryApplication.getInstance().resources.getString(R.string.stores_close_to_you)
                            false -> DeliveryApplication.getInstance().resources.getString(R.string.stores_with_cheapest_delivery)
                        }
                    }
                    viewModel.setting = viewModel.brand?.getBrandSetting()
                    viewModel.name = viewModel.brand?.getName()
                    val logo = viewModel.brand?.getLogoPhoto()
                    // fetchedStores accumulates across pages, so the size check below counts every
                    // store seen so far. For example, 0 stores on page 1 plus 1 on page 2 gives a
                    // size of 1, and that store is selected directly.
                    viewModel.fetchedStores += response.data?.brand?.getStores() ?: emptyList()
                    viewModel.stores = viewModel.fetchedStores
                    when (viewModel.stores.size) {
                        0 -> viewModel.showError(null)
                        1 -> viewModel.selectStore(viewModel.fetchedStores.first())
                        else -> {
                            viewModel.tracker().track("brand", "view")
                            viewModel.showBrandData(
                                BrandViewModel.BrandData(
                                    viewModel.fetchedStores,
                                    viewModel.header,
                                    viewModel.secondStepTitle,
                                    viewModel.name,
                                    viewModel.brand?.getSearchStoreLabel(),
                                    logo = logo,
                                    setting = viewModel.setting,
                                    redirectType = viewModel.brand?.getRedirectType()
                                )
                            )
                        }
                    }
                } else {
                    // A null response also lands here and passes a null message.
                    viewModel.showError(response?.message)
                }
            }
            1 -> (it as Throwable?).apply { viewModel.gpsErrorMessageRes.value = R.string.brand_info_error }
            2 -> (it as AddressResponse?)?.apply {
                val address = data?.client_address
                val stores = data?.stores
                // Nothing happens unless both the client address and the store list are present.
                if (address != null && stores != null) {
                    viewModel.showStoresForAddress(address, stores.toMutableList())
                }
            }
            else -> (it as Throwable?).apply {
                // Only a GoogleAPIConnectionException gets specific messages:
                // version-update-required and updating each have their own string. The listed
                // unavailable or missing codes, and every other throwable, share the generic
                // connection error.
                viewModel.gpsErrorMessageRes.value = when {
                    this is GoogleAPIConnectionException && connectionResult?.errorCode in listOf(
                        ConnectionResult.API_UNAVAILABLE,
                        ConnectionResult.SERVICE_INVALID,
                        ConnectionResult.SERVICE_DISABLED,
                        ConnectionResult.SERVICE_MISSING,
                        ConnectionResult.SERVICE_MISSING_PERMISSION
                    ) -> R.string.play_services_connection_error
                    this is GoogleAPIConnectionException && connectionResult?.errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ->
                        R.string.please_update_play_services
                    this is GoogleAPIConnectionException && connectionResult?.errorCode == ConnectionResult.SERVICE_UPDATING ->
                        R.string.play_services_updating_wait
                    else -> R.string.play_services_connection_error
                }
            }
        }
    }

}
