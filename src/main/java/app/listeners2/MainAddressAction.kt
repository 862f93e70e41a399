/*
 * Handles an Rx event from MainAddressFragment, with the constructor index choosing the action.
 * Index 0 logs an address view event and asks for the address screen. Any other index picks
 * takeout: it logs two events, then either opens the brand's only store directly or opens
 * BrandActivity with a store list. Navigation is not started here directly; each intent is posted
 * to a LiveData on the view model.
 */
package app.listeners2

import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.activities.BrandActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.fragments.BrandFragment
import com.ellenia.direto.fragments.MainAddressFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.ellenia.theReefLoungeBurger.R
import rx.functions.Action1

class MainAddressAction(private val fragment: MainAddressFragment, private val index: Int) : Action1<Any> {
    override fun call(t: Any?) {
        when (index) {
            0 -> {
                fragment.viewModel.analytics().enqueue("address", "view", mutableMapOf("from" to "delivery_or_takeout"))

                val intentSpecific = IntentsFactory.createAddressIntent(fragment.viewModel.applicationInstance)
                intentSpecific.putExtra("redirect_to_store", true)
                intentSpecific.putExtra("from", "delivery_or_takeout")
                fragment.viewModel.startIntentLiveData.postValue(intentSpecific)
            }
            else -> {
                val viewModel = fragment.viewModel as MainAddressViewModel
                val analytics = viewModel.analytics()
                analytics.enqueue("address", "select_takeout", mutableMapOf("from" to "delivery_or_takeout"))
                viewModel.analytics().enqueue("address", "done", mutableMapOf("from" to "delivery_or_takeout"))

                // A null brand or null store list makes this comparison false, so those cases fall
                // to the multi-store branch, as does a brand with 3 stores.
                if (viewModel.brand?.getStores()?.size == 1) {
                    // A brand with a single store goes straight to that store
                    AppSettings.getInstance().storeId = viewModel.brand?.getStores()?.firstOrNull()?.id ?: 0
                    viewModel.animatedIntentLiveData.postValue(
                        BaseViewModel.IntentWithStartAnimation(
                            IntentsFactory.createStoreIntent(
                                viewModel.applicationInstance,
                                viewModel.brand?.getStores()?.firstOrNull(),
                                Address(takeout = 1)
                            ),
                            R.anim.bottom_up
                        )
                    )
                } else {
                    // Resets any previously selected store before the store list is opened.
                    viewModel.brand?.selectedStore = null
                    val address = Address(takeout = 1)
                    // NEW_TASK with CLEAR_TOP brings an existing BrandActivity in the task forward
                    // and clears the activities above it.
                    val intent = Intent(viewModel.applicationInstance, BrandActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val bundle = Bundle()
                    bundle.putString("fragment_name", BrandFragment::class.java.name)
                    bundle.putBoolean("param_from_delivery_or_takeout", true)
                    bundle.putBoolean("param_order_stores_by_distance", true)
                    // The brand may be null on this branch, in which case a null parcelable is
                    // stored.
                    bundle.putParcelable("param_brand", viewModel.brand)
                    bundle.putParcelable("param_address", address)
                    intent.putExtras(bundle)
                    viewModel.startIntentLiveData.postValue(intent)
                }
            }
        }
    }
}
