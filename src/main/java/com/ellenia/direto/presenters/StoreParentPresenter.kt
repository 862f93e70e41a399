/*
 * Runs the store parent screen. It takes the current store from saved state or from the store
 * repository and writes its color, id and name back into AppSettings. It then sets up the cart,
 * the store's push topic, promotions and brand info, and tints the bottom navigation. Every change
 * to the fragment goes through runWhenAttached. onCreate watches the logged user, the menu text
 * and a local prize-redemption broadcast. onResume re-attaches the last-order observer and saves
 * the settings again, and onDestroy unregisters the broadcast receiver.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R
import com.facebook.login.LoginManager
import com.google.firebase.messaging.FirebaseMessaging
import app.listeners2.DialogDismissListener
import app.observers.CartSyncCallbacks
import app.observers.ExceptionHandler
import com.ellenia.direto.base.AppPreferences

class StoreParentPresenter : SimplePresenter<StoreParentFragment>() {
    val mStoreRepository by lazy { StoreRepository() }
    val cartRepository by lazy { CartRepository() }
    val userRepository by lazy { UserRepository() }
    val mTextRepository by lazy { TextRepository() }
    val orderRepository by lazy { OrderRepository() }
    val promotionsRepository by lazy { PromotionsRepository() }
    val appPreferences by lazy { AppPreferences.getInstance() }
    val webservices by lazy { DeliveryApplication.getInstance()!!.webservices!! }
    val loggedUserLiveData by lazy { userRepository.userLiveData }
    val brandSettingRepository by lazy { BrandSettingRepository() }

    /**
     * These three fields start from AppSettings when the presenter is built. onGotBasicStore
     * overwrites them, and saveAppSettings writes them back.
     */
    var brandColor: Int = AppSettings.getInstance().color
    var storeId: Long = AppSettings.getInstance().storeId
    var storeName: String? = AppSettings.getInstance().store
    /**
     * Stays null until onGotBasicStore receives a store.
     */
    var store: BasicStoreInterface? = null

    /**
     * Handles the local broadcast registered in onCreate. It reads the current store's cart a
     * single time and opens the cart tab only when the cart has items.
     */
    var redeemRewardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            cartRepository.getCartWithItemsLiveData(AppSettings.getInstance().storeId).observeOnce({
                // A null cart counts as empty, so it also leads to the menu tab.
                if (it?.items.isNullOrEmpty()) {
                    runWhenAttached {fragment -> fragment.selectMenuTab() }
                } else {
                    runWhenAttached {fragment -> fragment.selectCartTab() }
                }
            })
        }
    }

    /**
     * Holds the source that lastOrderObserver is attached to, so that source can be detached
     * later.
     */
    private var lastOrderLiveData: LiveData<Order>? = null

    /**
     * Null emissions are ignored, so the fragment is never asked to show a missing order.
     */
    var lastOrderObserver = Observer<Order> { order ->
        order?.let { runWhenAttached(StoreParentPresenterLastOrderObserverClosure1x1(it)) }
    }

    /**
     * A store parcelled under "store" wins. Otherwise the repository is queried, but only if
     * AppSettings already holds a store name. If neither is present, nothing is loaded.
     */
    override fun restoreState(savedState: Bundle?) {
        val savedStore = savedState?.getParcelable<Store>("store")
        if(savedStore != null) {
            onGotBasicStore(savedStore)
        } else if (AppSettings.getInstance().store != null) {
            // getBasicStore may return null, and in that case no observer is attached.
            mStoreRepository.getBasicStore()?.observe(this, StoreParentObserver(this, 3))
        }
    }

    fun saveAppSettings() {
        AppSettings.getInstance().apply {
            color = brandColor
            this.storeId = this@StoreParentPresenter.storeId
            store = storeName
        }
    }

    fun refreshLastOrder() {
        val storeId = AppSettings.getInstance().storeId
        // Detaching the observer from the previous source first keeps it from being attached to
        // two sources after a store change. On the first call the field is null and nothing is
        // detached.
        lastOrderLiveData?.removeObserver(lastOrderObserver)
        lastOrderLiveData = orderRepository.orderDao.observeSummaryById(storeId)
        lastOrderLiveData?.observe(this, lastOrderObserver)
    }

    /**
     * Makes the given store the current one. The order matters: the settings are saved before the
     * tint code below reads AppSettings.color.
     */
    fun onGotBasicStore(store: BasicStoreInterface) {
        this.store = store
        // Color.parseColor throws IllegalArgumentException if store.color is not a valid color
        // string.
        brandColor = Color.parseColor(store.color)
        storeId = store.id
        storeName = store.encodedName
        saveAppSettings()
        FlutterHelper.getInstance().setupHooks()
        cartRepository.ensureCartExists(store.id, StoreParentPresenterSetupCartClosure(this, store))
        subscribeToStoreTopic(store.id)
        requestPromotions()
        val appSettings = AppSettings.getInstance()
        DeliveryApplication.instance.webservices.brandInfo(appSettings.brand, 0, 0, false, null, null).compose(DefaultSchedulers())
                .subscribe(ResponseAction(this, 2), ExceptionHandler.DEFAULT)
        runWhenAttached { fragment ->
            val context = fragment.activity
            if (context != null) {
                val bottomNavigation = fragment.findCachedViewById(R.id.storeParentTabBar) as AHBottomNavigation
                // The adjusted copy is used only for the tab accent. The status bar gets the
                // unadjusted AppSettings color.
                var color = AppSettings.getInstance().color
                var contrastWhite = ContextCompat.getColor(context, R.color.white)
                // Very light brand colors are stepped in brightness until they contrast enough with white
                if (Color.red(color) > 205 && Color.blue(color) > 205 && Color.green(color) > 205) {
                    val colorLuminance = ColorUtil.luminance(color)
                    val whiteLuminance = ColorUtil.luminance(contrastWhite)
                    if (whiteLuminance > colorLuminance) {
                        // This is the standard contrast-ratio formula. If white has luminance 1.0
                        // and the color 0.8, the ratio is 1.05/0.85 ≈ 1.24. That is below 2.3, so
                        // the color is darkened.
                        var newContrast = (whiteLuminance + 0.05) / (colorLuminance + 0.05)
                        // Each pass multiplies the HSV value by 0.96 and recomputes the ratio
                        // against white.
                        while (newContrast < 2.3) {
                            val hsv = FloatArray(3)
                            Color.colorToHSV(color, hsv)
                            hsv[2] *= 0.96f
                            color = Color.HSVToColor(hsv)

                            val adjustedLuminance = ColorUtil.luminance(color)
                            val adjustedContrast = (whiteLuminance + 0.05) / (adjustedLuminance + 0.05)
                            // Stops once a step no longer raises the contrast, so the loop cannot
                            // run forever when the value stops changing.
                            if (adjustedContrast <= newContrast) {
                                break
                            }
                            newContrast = adjustedContrast
                        }
                    } else {
                        // Used when the color is reported brighter than white. The ratio is
                        // inverted so it stays at or above 1.
                        var contrast = (colorLuminance + 0.05) / (whiteLuminance + 0.05)
                        while (contrast < 2.3) {
                            val hsv = FloatArray(3)
                            Color.colorToHSV(color, hsv)
                            // Raises the value by 4%. Once the value is already at its maximum,
                            // the color stops changing and the check below ends the loop.
                            hsv[2] *= 1.04f
                            color = Color.HSVToColor(hsv)

                            val adjustedLuminance = ColorUtil.luminance(color)
                            val adjustedContrast = (adjustedLuminance + 0.05) / (whiteLuminance + 0.05)
                            if (adjustedContrast <= contrast) {
                                break
                            }
                            contrast = adjustedContrast
                        }
                    }
                }
                bottomNavigation.accentColor = color
                StatusBarColor.instance.setStatusBarColor2(fragment.statusBarOwner(), AppSettings.getInstance().color, true)
            }
        }

        val ageWarningDismissed = appSettings.ageWarningDismissed
        // The warning is shown only if it was never dismissed and the store flag is exactly true.
        // A null flag counts as false.
        if (!ageWarningDismissed && store.getShowUnderageNotification() == true) {
            runWhenAttached { fragment ->
                val context = fragment.context
                if(context != null) {
                    // Skips building a new dialog while one is still showing, so repeated store
                    // loads do not stack dialogs.
                    if (fragment.alertDialog == null || !fragment.alertDialog!!.isShowing) {
                        fragment.alertDialog = DialogBuilder(context, false)
                                .setTitle(R.string.attention)
                                .setMessage(R.string.age_alert_message)
                                .setPositiveButton(R.string.ok_got_it, DialogDismissListener.dismissAgeWarning)
                                .setCancelable(false)
                                .show()
                    }
                }
            }
        }
    }

    /**
     * Logs out of the Facebook login and the user repository, then requests promotions again. It
     * also detaches the last-order observer and passes 0 to the cart-button closure.
     */
    fun logout() {
        LoginManager.getInstance().logOut()
        userRepository.logout(null)
        requestPromotions()
        lastOrderLiveData?.removeObserver(lastOrderObserver)
        runWhenAttached(StoreParentPresenterUpdateCartButtonClosure(0))
    }

    fun subscribeToStoreTopic(id: Long) {
        // An id of 0 means there is no store, so no topic is subscribed.
        if (id == 0L) {
            return
        }
        // For example, id 42 subscribes to the topic "store-42". The device token is refreshed
        // afterwards.
        FirebaseMessaging.getInstance().subscribeToTopic("store-$id")
        WebserviceHelper.refreshDeviceToken()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Only the first user emission is handled here. Ongoing observation starts later, through
        // postRetrieve.
        loggedUserLiveData.observeOnce { user ->
            val postRetrieve: (User?) -> Unit = {
                loggedUserLiveData.observe(this, StoreParentObserver(this, 5))
            }
            val appSettings = AppSettings.getInstance()
            val store = appSettings.store
            if(store != null) {
                // With a stored or logged-in user, the server copy is fetched first. The
                // validating closure receives postRetrieve to run afterwards.
                if (user != null || userRepository.isLoggedIn) {
                    webservices
                            .retrieveUser(appSettings.brand, store, userRepository.token).compose(DefaultSchedulers())
                            .subscribe(StoreParentPresenterValidateUserClosure(this, postRetrieve))
                } else {
                    // With no user, ongoing observation starts right away. If AppSettings has no
                    // store at all, it never starts.
                    postRetrieve.invoke(null)
                }
            }
        }

        // The menu text is passed through TEXT_MAPPER, and the result becomes the home title.
        Transformations.map(
            mTextRepository.getMenuText(),
            CartSyncCallbacks.TEXT_MAPPER
        ).observe(this, Observer { title ->
            runWhenAttached(StoreParentPresenterOnCreateClosure1x1(title))
        })

        val filter = IntentFilter()
        filter.addAction("Loyaltyprograms.redeemPrize")
        // The receiver is registered on the application context so it matches the unregister call
        // in onDestroy.
        LocalBroadcastManager.getInstance(DeliveryApplication.getInstance()!!).registerReceiver(redeemRewardReceiver, filter)
    }

    override fun onResume() {
        refreshLastOrder()
        saveAppSettings()
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy runs.
        LocalBroadcastManager.getInstance(DeliveryApplication.getInstance()!!).unregisterReceiver(redeemRewardReceiver)
        super.onDestroy()
    }

    fun requestPromotions() {
        // Loading is hidden when the load finishes. A new observer is attached to the returned
        // LiveData on each call.
        promotionsRepository.loadPromotions {
            runWhenAttached { it.hideLoading() }
        }.observe(this, StoreParentObserver(this, 2))
    }


}
