/*
 * Backs a brand and address screen: it loads brand and store data through Webservices and sends
 * navigation intents through startIntentLiveData. Loading starts visible and content hidden, and
 * the request callbacks hide the loading indicator. Responses go to ResponseHandler with different
 * codes per request, so the handling code can tell the requests apart. The brand request is kept
 * in brandSubscription so detachObservers can cancel it.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.model.entity.Brand
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import app.callbacks.ResponseHandler
import rx.Observable
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Actions
import rx.internal.operators.OnSubscribeDoOnEach
import rx.internal.util.ActionObserver

class MainAddressViewModel : BaseViewModel() {
    private val webservices: Webservices by lazy { app.webservices }

    val loadingVisibility = MutableLiveData<Int>()
    @JvmField
    val contentVisibility = MutableLiveData<Int>()
    val selectedColor = MutableLiveData<Int>()
    val titleText = MutableLiveData<String>()
    val brandInfo = MutableLiveData<BrandInfo>()

    val clickListener = View.OnClickListener { openHome() }

    var brandSubscription: Subscription? = null

    var brand: Brand? = null

    /**
     * setValue updates at once but must run on the main thread, so this view model must be created
     * there.
     */
    init {
        loadingVisibility.setValue(View.VISIBLE)
        contentVisibility.setValue(View.GONE)
        selectedColor.setValue(null)

        AppSettings.getInstance().storeNameMissing = false
    }

    override fun detachObservers() {
        brandSubscription?.unsubscribe()
    }

    /**
     * Refetches the brand when the address picker returns, whatever the resultCode.
     */
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_ADDRESS_CODE)
            fetchBrand()
    }

    fun openHome() {
        val intent = IntentsFactory.createBrandIntent(app, false)
        // NEW_TASK with CLEAR_TASK clears the back stack, so the brand screen becomes the only
        // activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startIntentLiveData.postValue(intent)
    }

    fun selectStore(store: Store) {
        AppSettings.getInstance().storeNameMissing = false
        // settingsName must be a color string that Color.parseColor accepts, such as "#RRGGBB", or
        // it throws IllegalArgumentException before any navigation. The color and store id are
        // saved before the intent is built.
        AppSettings.getInstance().color = Color.parseColor(store.settingsName)
        AppSettings.getInstance().storeId = store.id
        val intent = IntentsFactory.createStoreIntent(app, store, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startIntentLiveData.postValue(intent)
    }

    fun fetchBrand() {
        // The result goes to ResponseHandler code 0. On error, the loading indicator is hidden
        // first and the error is passed to ResponseHandler code 1.
        brandSubscription = webservices.brandInfo(app.getString(R.string.BRAND), 1, 2, false, null, null)
                .compose(DefaultSchedulers())
                .subscribe(ResponseHandler(this, 0), {
                    loadingVisibility.setValue(View.GONE)
                    ResponseHandler(this, 1).call(it)
                })
    }

    fun loadStoreInfo(addressId: String?, finalizeOrder: Boolean, store: Store?) {
        val observable = webservices.storeInfo(AppSettings.getInstance().brand, addressId
                ?: "").compose(DefaultSchedulers())
        // Runs once the request completes or fails
        val hideLoading = Action0 { loadingVisibility.setValue(View.GONE) }
        // The onNext action does nothing, while both the error and completion actions hide the
        // loading indicator. OnSubscribeDoOnEach runs them as side effects on each event of the
        // request.
        val observer = ActionObserver<StoreResponse>(Action1 { }, Actions.toAction1(hideLoading), hideLoading)
        Observable.create(OnSubscribeDoOnEach(observable, observer))
                .subscribe(ResponseHandler(this, 2), { if (finalizeOrder && store != null) selectStore(store) })
    }

    /**
     * Value object with equality over all four fields, so two equal instances are treated as the
     * same value.
     */
    class BrandInfo(val name: String?, val color: Int, val logo: String?, val logoIsSquare: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrandInfo) return false

            if (name != other.name) return false
            if (color != other.color) return false
            if (logo != other.logo) return false
            if (logoIsSquare != other.logoIsSquare) return false

            return true
        }

        /**
         * Combines the fields with the usual multiply-by-31 pattern. A null name or logo counts as
         * 0 and logoIsSquare counts as 1 or 0, which keeps the hash consistent with equals.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + color
            result = 31 * result + (logo?.hashCode() ?: 0)
            result = 31 * result + (if (logoIsSquare) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "BrandInfo(name=$name, color=$color, logo=$logo, logoIsSquare=$logoIsSquare)"
        }

    }

    companion object {
        private const val PICK_ADDRESS_CODE = 400
    }

}
