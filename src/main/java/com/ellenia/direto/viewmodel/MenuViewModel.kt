/*
 * Drives a store's menu screen: it works out the current store, fetches store info, the unread
 * notification count and the categories through repositories, and publishes each result to a
 * LiveData field the view observes. attachObservers registers four local broadcast receivers and a
 * cart observer and then starts loading the store; detachObservers undoes that, so the two are
 * meant to be called in pairs. Screens opened for a result report back through onActivityResult,
 * keyed by the request codes 100 to 104 that openItem, openSchedule and the search action post.
 * The AppSettings singleton carries shared state: applyStore writes store, storeId and color, and
 * every request reads store and brand from it.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.callbacks.FreeDeliveryObserver
import app.callbacks.MenuObserver

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.formatScheduleDate
import com.ellenia.direto.extensions.isNonZero
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.parseSchedule
import com.ellenia.direto.fragments.AboutUsPageFragment
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.NotificationsCount
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.CategoryRepository
import com.ellenia.direto.repositories.NotificationRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.StoreRepositoryRequestStoreClosure
import com.ellenia.direto.repositories.UserMessageRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.viewmodel.data.MenuAlertData
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.theReefLoungeBurger.R


import java.util.Calendar

/**
 * Open so subclasses can override buildMenu; onActivityResult also branches on whether the
 * instance is a SearchMenuViewModel.
 */
open class MenuViewModel : BaseViewModel() {
    
    val countLiveData = MutableLiveData<Int>()
    val freeDeliveryVisibleLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<CharSequence>()
    val cartCountLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val unreadLiveData = MutableLiveData<Boolean>()
    val menuItemsLiveData = MutableLiveData<List<MenuData>>()
    val alertLiveData = MutableLiveData<MenuAlertData>()
    val messageLiveData = MutableLiveData<UserMessage>()
    val headerLiveData = MutableLiveData<MenuData.Header>()
    val storeErrorLiveData = MutableLiveData<Boolean>()
    val showInfoLiveData = MutableLiveData<Boolean>()
    val openNotificationsLiveData = MutableLiveData<Boolean>()
    val addedMessageLiveData = MutableLiveData<String>()
    val isAddingLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val progressLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val categorySelectLiveData = MutableLiveData<Long>()
    val itemLiveData = MutableLiveData<Item>()
    val visibleLiveData = MutableLiveData<Boolean>()
    val startedLiveData = MutableLiveData<Boolean>()
    val isEmptyState = MutableLiveData<Boolean>()
    val isDeliveryUnavailable = MutableLiveData<Boolean>()
    val countBackgroundColor = MutableLiveData<Int>()
    val cartCountTextColor = MutableLiveData<Int>()
    /**
     * These two aliases return the same objects as titleLiveData and loadingLiveData, so observers
     * of either name see the same values.
     */
    val title get() = titleLiveData
    val isLoading get() = loadingLiveData
    
    /**
     * Set from the server in loadNotificationCount and lowered by notificationsReceiver, which
     * keeps it at zero or above; unreadLiveData only ever receives whether it is greater than
     * zero.
     */
    var unreadNotifications = 0
    /**
     * The observer fields hold the exact instances that were registered, so detachObservers can
     * remove them. A null value means "not attached" and is checked before registering, which
     * stops the same LiveData from getting a second observer.
     */
    var minOrderObserver: Observer<in Cart>? = null
    var cartObserver: Observer<in Cart>? = null
    var promotionsObserver: Observer<in Promotions>? = null
    var userMessageObserver: Observer<in UserMessage?>? = null
    
    /**
     * Saved by openItem and read by the request-101 branch to build the "added to cart" message,
     * then cleared there.
     */
    var addedItemName: String? = null
    /**
     * The pending fields are filled from launch extras in attachObservers. The page is taken only
     * when non-empty, and the ids only when greater than zero; otherwise the earlier value is
     * kept.
     */
    var pendingPage: String? = null
    var pendingItemId: Long? = null
    var pendingCategoryId: Long? = null
    /**
     * Read by showFilteredCategories and by the search action. While it is null, the first builds
     * nothing and the second hands an empty list to the search screen.
     */
    var categories: CategoriesList? = null
    
    var isLoaded: Boolean? = null
    
    /**
     * Each repository is created on first .value access, so a repository that this screen never
     * touches is never constructed.
     */
    val promotionsRepository = lazy { PromotionsRepository() }
    val notificationsRepository = lazy { NotificationRepository() }
    val userMessageRepository = lazy { UserMessageRepository() }
    val categoryRepository = lazy { CategoryRepository() }
    val storeRepository = lazy { StoreRepository() }
    val cartRepository = lazy { CartRepository() }
    val addressRepository = lazy { AddressRepository() }
    
    @JvmField
    val cartLiveData = lazy { cartRepository.value.getCartLiveData(AppSettings.getInstance().storeId) }
    /**
     * Like the cart, promotions are looked up with whatever storeId is set when this is first
     * read.
     */
    val promotionsLiveData = lazy {
        promotionsRepository.value.findPromotions(
            AppSettings.getInstance().storeId
        )
    }
    val userMessageLiveData =
        lazy { userMessageRepository.value.userMessage }
    
    /**
     * Each observer is removed from the same LiveData it was added to, and most observer fields
     * are reset so the next attach can register again. The voucher and error receivers unregister
     * themselves after their first broadcast; LocalBroadcastManager ignores an unregister for a
     * receiver it no longer holds.
     */
    override fun detachObservers() {
        if (minOrderObserver != null) {
            getCartLiveData().removeObserver(minOrderObserver!!)
            minOrderObserver = null
        }
        if (cartObserver != null) {
            getCartLiveData().removeObserver(cartObserver!!)
        }
        if (promotionsObserver != null) {
            promotionsLiveData.value.removeObserver(promotionsObserver!!)
            promotionsObserver = null
        }
        if (userMessageObserver != null) {
            userMessageLiveData.value.removeObserver(userMessageObserver!!)
            userMessageObserver = null
        }
        
        LocalBroadcastManager.getInstance(applicationInstance)
            .unregisterReceiver(voucherReceiver)
        LocalBroadcastManager.getInstance(applicationInstance)
            .unregisterReceiver(errorReceiver)
        LocalBroadcastManager.getInstance(applicationInstance)
            .unregisterReceiver(notificationsReceiver)
        LocalBroadcastManager.getInstance(applicationInstance)
            .unregisterReceiver(rewardReceiver)
    }
    
    /**
     * Results are matched to the request codes posted elsewhere in this class: 100 from the search
     * action, 101 from openItem, and 102 to 104 from openSchedule callers and from the 104 branch
     * itself.
     */
    override fun onActivityResult(
        activity: Activity?,
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        when (requestCode) {
            // category picked in the search screen
            100 -> {
                if (resultCode != Activity.RESULT_OK) return
                // A missing extra gives the default 0L, and a null intent gives null; only a value
                // that passes isNonZero is posted as the selected category.
                val resultCategory = intent?.getLongExtra("resultCategory", 0L)
                if (resultCategory.isNonZero())
                    categorySelectLiveData.postValue(resultCategory)
            }
            // item added to the cart
            101 -> if (resultCode == Activity.RESULT_OK) {
                // The name saved by openItem is formatted into added_to_cart. Clearing it
                // afterwards means a later 101 result without a new openItem does not repeat the
                // old name.
                addedMessageLiveData.setValue(
                    applicationInstance.getString(
                        R.string.added_to_cart,
                        addedItemName
                    )
                )
                addedItemName = null
                // The search subclass additionally sets an empty Intent on the inherited
                // intentLiveData.
                if (this is SearchMenuViewModel) {
                    intentLiveData.setValue(Intent())
                }
            }
            // address chosen
            102 -> {
                val address =
                    intent?.getParcelableExtra<Address>("resultAddress")
                // Both a RESULT_OK and a non-null parcelable address are required before anything
                // is saved.
                if (resultCode == Activity.RESULT_OK && address != null) {
                    updateAddress(address)
                }
            }
            // schedule chosen
            103 -> {
                val resultString = intent?.getStringExtra("resultSchedule")
                if (resultCode == Activity.RESULT_OK) {
                    // If parseSchedule returns null, the fallback calendar is set to 0 ms, so the
                    // cart's scheduled timestamp becomes the epoch rather than keeping its old
                    // value.
                    var calendar: Calendar? = Calendar.getInstance().parseSchedule(resultString)
                    if (calendar == null) {
                        calendar = Calendar.getInstance()
                        calendar.timeInMillis = 0
                    }
                    cartRepository.value.setScheduledTimestamp(
                        AppSettings.getInstance().storeId,
                        calendar!!.timeInMillis,
                        null
                    )
                }
            }
            // address chosen, then the schedule is asked for
            104 -> {
                val address =
                    intent?.getParcelableExtra<Address>("resultAddress")
                if (resultCode == Activity.RESULT_OK && address != null) {
                    updateAddress(address)
                }
                // The schedule screen is requested whatever the address result was. It uses code
                // 103, so its answer lands in the schedule branch above.
                val schedule: Intent =
                    IntentsFactory.createSchedulerIntent(applicationInstance)
                resultIntentLiveData.postValue(BaseViewModel.IntentForResult(schedule, 103, null))
            }
            else -> {
            }
        }
    }
    
    /**
     * The first call builds the cart repository and its LiveData through the lazy fields.
     */
    fun getCartLiveData(): LiveData<Cart> {
        return cartLiveData.value
    }
    
    val voucherReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Unregisters itself at once, so each registration made by attachObservers shows at
            // most one voucher alert.
            LocalBroadcastManager.getInstance(applicationInstance).unregisterReceiver(this)
            val voucher =
                if (intent == null) null else intent.getParcelableExtra<Voucher>("VoucherParam")
            val description = voucher?.description
            // Nothing is shown when the intent, the voucher or its description is missing.
            if (intent == null || description == null) return
            
            var title = intent.getStringExtra("VoucherTitleParam")
            if (title == null) {
                title =
                    applicationInstance.getString(R.string.discount_was_applied_to_your_cart, description)
            }
            var subtitle =
                intent.getStringExtra("VoucherSubtitleParam")
            if (subtitle == null) {
                subtitle =
                    applicationInstance.getString(R.string.close_your_order_to_use_it)
            }
            // The closure becomes the alert's click listener only when the subtitle is empty and
            // no user is logged in; in every other case the listener is a no-op.
            val listener: () -> Unit =
                if (subtitle.length == 0 && !UserRepository.isLoggedIn())
                    MenuViewModelShowVoucherMessageOnClickClosure(this@MenuViewModel)
                else ({})
            alertLiveData.setValue(
                MenuAlertData(title, subtitle, AppSettings.getInstance().color, listener)
            )
        }
    }
    
    val errorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Also one-shot. The title falls back to generic_error when MessageParam is absent,
            // and the alert always uses the red warning color.
            LocalBroadcastManager.getInstance(applicationInstance).unregisterReceiver(this)
            val title = intent?.getStringExtra("MessageParam")
                ?: applicationInstance.getString(R.string.generic_error)
            val message =
                applicationInstance.getString(R.string.please_try_again_later)
            val color =
                ContextCompat.getColor(applicationInstance, R.color.red_warning)
            alertLiveData.setValue(
                MenuAlertData(title, message, color)
            )
        }
    }
    val notificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // getIntExtra returns 0 when the extra is missing, so the result is null only when the
            // intent itself is null. Only that case triggers a full reload of the count from the
            // server.
            val readNotifications = if (intent == null) null else intent.getIntExtra(
                "read_notifications", 0
            )
            if (readNotifications == null) {
                loadNotificationCount()
            } else {
                // For example, with 3 unread and read_notifications = 5, the count drops to -2 and
                // is clamped to 0, and false is posted. A missing extra subtracts 0 and simply
                // re-posts the current state.
                unreadNotifications -= readNotifications
                if (unreadNotifications < 0) unreadNotifications = 0
                unreadLiveData.postValue(unreadNotifications > 0)
            }
        }
    }
    /**
     * The intent's content is ignored; every broadcast shows the same reward alert in the store
     * color.
     */
    val rewardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val title = applicationInstance.getString(R.string.reward_applied)
            val message =
                applicationInstance.getString(R.string.reward_applied_to_your_cart)
            val color =
                AppSettings.getInstance().color
            alertLiveData.setValue(MenuAlertData(title, message, color))
        }
    }
    
    /**
     * The receivers are registered first. After that, pending navigation is read from the extras,
     * then the store is resolved and loaded, and finally the cart observer is attached.
     */
    override fun attachObservers(activity: Activity?, extras: Bundle?) {
        startedLiveData.postValue(true)
        val errorFilter = IntentFilter()
        errorFilter.addAction("ErrorFeedbackBroadcast")
        LocalBroadcastManager.getInstance(applicationInstance)
            .registerReceiver(errorReceiver, errorFilter)
        val badgeFilter = IntentFilter()
        badgeFilter.addAction("Notifications.updateBadge")
        LocalBroadcastManager.getInstance(applicationInstance)
            .registerReceiver(notificationsReceiver, badgeFilter)
        val voucherFilter = IntentFilter()
        voucherFilter.addAction("VoucherWasAppliedBroadcast")
        LocalBroadcastManager.getInstance(applicationInstance)
            .registerReceiver(voucherReceiver, voucherFilter)
        val rewardFilter = IntentFilter()
        rewardFilter.addAction("Loyaltyprograms.redeemPrize")
        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
            .registerReceiver(rewardReceiver, rewardFilter)
        if (!(extras == null || extras.getString("page").isNullOrEmpty())) pendingPage =
            if (extras == null) null else extras.getString("page")
        // Bundle.getLong returns 0 for a missing key, so the "> 0" test both detects absence and
        // skips non-positive ids.
        if ((if (extras == null) 0L else extras.getLong("item_id")) > 0L) pendingItemId =
            if (extras == null) null else extras.getLong("item_id")
        if ((if (extras == null) 0L else extras.getLong("category_id")) > 0L) pendingCategoryId =
            if (extras == null) null else extras.getLong("category_id")
        // The store name comes from the first source that has one: the "store_encoded" extra, then
        // AppSettings.store, then an empty string. A full Store parcel in the extras takes
        // priority over all of them.
        val store = extras?.getParcelable<Store>("store")
        var storeId: String? = if (extras == null) null else extras.getString(
            "store_encoded")
        if (storeId == null) {
            storeId = AppSettings.getInstance().store
            if (storeId == null) storeId = ""
        }
        // There are three paths. A parcelled store is applied at once and then refreshed from the
        // server. A name is looked up once in the local store table, and updateStoreData runs
        // whether or not a row was found. With no name at all, updateStoreData uses whatever
        // AppSettings.store holds and returns early if that is null.
        if (store != null) {
            applyStore(store)
            updateStoreData(true)
        } else if (storeId != "") {
            val storeRepository =
                storeRepository.value
            storeRepository.storeDao.getLiveByName(storeId).observeOnce { found: Store? ->
                if (found != null) {
                    applyStore(found)
                    updateStoreData(true)
                } else
                    updateStoreData(true)
            }
        } else updateStoreData(true)
        // A new MenuObserver is created on each attach and replaces the previous reference in the
        // field.
        cartObserver = MenuObserver(this, 0)
        getCartLiveData().observeForever(cartObserver!!)
    }
    
    fun showFilteredCategories(filter: ItemFilter.FilterType?) {
        // A null filter uses the full list. A null categories field returns without posting
        // anything.
        val filtered = if (filter == null) categories else categories?.filterByType(filter)
        buildMenu(filtered ?: return)
    }
    
    /**
     * Flattens the categories into a single list in which each header is followed by its items.
     * For example, a featured group of 2 items, category A with 3 items and category B with none
     * gives 7 entries: the featured header (id 0), 2 items, A's header and 3 items, with B left
     * out.
     */
    open fun buildMenu(categories: CategoriesList) {
        val menuItems: MutableList<MenuData> = ArrayList()
        val featured = categories.featuredItems
        val categoryList: Iterable<Category> = categories.categories ?: emptyList()
        if (!featured?.items.isNullOrEmpty()) {
            val featuredItems: Iterable<Item> = featured?.items ?: emptyList()
            val featuredCategory = featured?.name ?: ""
            menuItems.add(MenuData.Category(0, featuredCategory))
            menuItems.addAll(featuredItems.map { MenuData.MenuItem(it) })
        }
        for (category: Category in categoryList) {
            val items = category.items ?: emptyList()
            if (items.isEmpty()) continue
            // A category with a null id still gets a header, with id 0L, the same id as the
            // featured header.
            val categoryId = category.id ?: 0L
            menuItems.add(
                MenuData.Category(
                    categoryId,
                    category.name,
                    category.description
                )
            )
            menuItems.addAll(items.map { MenuData.MenuItem(it) })
        }
        // postValue is used so the list can be published from a thread other than the main one.
        menuItemsLiveData.postValue(menuItems)
    }
    
    /**
     * Copies the store's encoded name, color and id into AppSettings, but only when each is
     * non-empty or non-zero, so blank fields never overwrite values already saved.
     */
    fun applyStore(result: Store) {
        if (result.encodedName.length > 0) {
            AppSettings.getInstance().store = result.encodedName
        }
        if (result.settingsName.length > 0) {
            AppSettings.getInstance().color =
                Color.parseColor(result.settingsName)
        }
        if (result.id.isNonZero())
            AppSettings.getInstance().storeId = result.id!!
        val minimumAmount = result.settings.freeDeliveryMinimumOrder
        val minAmount = minimumAmount ?: 0.0
        // A positive minimum attaches one FreeDeliveryObserver, for example with 30.0. Later calls
        // with a different positive minimum keep the existing observer and its amount. A minimum
        // of 0 or less hides the free-delivery banner and removes the observer.
        if (minAmount > 0) {
            if (minOrderObserver == null) {
                minOrderObserver = FreeDeliveryObserver(this, minAmount)
                getCartLiveData().observeForever(minOrderObserver!!)
            }
        } else {
            freeDeliveryVisibleLiveData.postValue(false)
            if (minOrderObserver != null) {
                getCartLiveData().removeObserver(minOrderObserver!!)
                minOrderObserver = null
            }
        }
        // A pending "about" page opens only once, after the first store is applied, because it is
        // cleared here.
        if (pendingPage == "about") {
            Intent(applicationInstance, DeliveryActivity::class.java).putExtra(
                "fragment_name", AboutUsPageFragment::class.java.name
            ).let { startIntentLiveData.postValue(it) }
            pendingPage = null
        }
    }
    
    /**
     * Remembers the item name for the 101 result message. The item screen is told it has options
     * when pizzaSetting is non-null, and it opens with the bottom_up animation.
     */
    fun openItem(item: Item) {
        analytics().track("menu", "view_item")
        if (item.getFeaturedItemEnum() != null) analytics().track("item", "view_featured_item")
        addedItemName = item.name
        val hasOptions = item.pizzaSetting != null
        val intent = IntentsFactory.createItemIntent(
            applicationInstance, item, hasOptions
        )
        resultIntentLiveData.postValue(BaseViewModel.IntentForResult(intent, 101, R.anim.bottom_up))
    }
    
    /**
     * The cart's scheduled date is formatted for the screen, or left as null when none is set; a
     * null title becomes an empty string. The caller's requestCode decides whether the 103 or the
     * 104 branch handles the result.
     */
    fun openSchedule(title: String?, requestCode: Int) {
        val cart = getCartLiveData().getValue()
        val cartDate: Calendar? = cart?.scheduledDate
        val schedule =
            if (cartDate == null) null else formatScheduleDate(cartDate)
        val intent = IntentsFactory.createSchedulingAddressIntent(
            applicationInstance, schedule, title ?: ""
        )
        resultIntentLiveData.postValue(BaseViewModel.IntentForResult(intent, requestCode, null))
    }
    
    fun updateAddress(address: Address) {
        addressRepository.value.saveAddressWithTimestamp(
            address, AppSettings.getInstance().storeId, null
        )
    }
    
    /**
     * Each menu id logs analytics, where it has any, and then posts an intent or a flag. Ids that
     * are not listed are ignored.
     */
    fun handleMenuAction(selection: Int) {
        when (selection) {
            R.id.about_us -> {
                analytics().track("view_more", "about")
                startIntentLiveData.setValue(
                    Intent(applicationInstance, DeliveryActivity::class.java)
                        .putExtra(
                            "fragment_name", AboutUsPageFragment::class.java.name
                        )
                )
            }
            R.id.delivery_areas -> {
                analytics().track("view_more", "delivery_areas")
                // When Play Services are unavailable, the delivery areas entry is tracked but
                // opens nothing.
                if (applicationInstance.isGooglePlayServicesAvailable) {
                    val intent = Intent(applicationInstance, DeliveryActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("fragment_name", DeliveryFeesMapFragment::class.java.name)
                    bundle.putBoolean("hide_store_location", false)
                    intent.putExtras(bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startIntentLiveData.setValue(intent)
                }
            }
            R.id.more_info -> {
                analytics().track("view_more", "info")
                showInfoLiveData.setValue(true)
            }
            R.id.other_stores -> {
                analytics().track("view_more", "stores")
                startIntentLiveData.setValue(
                    IntentsFactory.createBrandIntent(applicationInstance, true)
                )
            }
            R.id.notifications -> {
                openNotificationsLiveData.setValue(true)
            }
            // The category list is handed to the search screen through
            // DeliveryApplication.instance.categories rather than as an intent extra. The search
            // screen is started with code 100, so its chosen category comes back through
            // categorySelectLiveData.
            R.id.search -> {
                analytics().track("menu", "search")
                val context = applicationInstance
                val categories =
                    if (categories == null) emptyList() else categories!!.categories ?: emptyList()
                val intent = Intent(context, DeliveryActivity::class.java)
                    .putExtra("fragment_name", SearchMenuFragment::class.java.name)
                DeliveryApplication.instance.categories = categories
                resultIntentLiveData.postValue(BaseViewModel.IntentForResult(intent, 100, null))
            }
            else -> {
            }
        }
    }
    
    /**
     * Does nothing without a store name. An error posts false for the unread badge, and a response
     * with null data leaves the count and the badge unchanged.
     */
    fun loadNotificationCount() {
        val storeId = AppSettings.getInstance().store ?: return
        val notificationsRepository = notificationsRepository.value
        val subscriber = object : OnNextSubscriber<BaseResponse<NotificationsCount>>() {
            override fun onError(e: Throwable) {
                unreadLiveData.postValue(false)
            }

            override fun onNext(t: BaseResponse<NotificationsCount>) {
                t.data?.let {
                    unreadNotifications = it.unread ?: 0
                    unreadLiveData.postValue(unreadNotifications > 0)
                }
            }
        }
        notificationsRepository.webservices.countUnreadNotifications(
            AppSettings.getInstance().brand, storeId
        ).compose(DefaultSchedulers()).subscribe(subscriber)
    }
    
    /**
     * Fetches store info for the saved store name. On success it applies the store, posts the
     * header, refreshes notifications, attaches the user-message and promotions observers once
     * each, and loads categories when asked. A null store posts storeErrorLiveData instead.
     */
    fun updateStoreData(loadCategories: Boolean) {
        val storeId = AppSettings.getInstance().store ?: return
        val storeRepository = storeRepository.value
        val onStoreLoaded: (Store?) -> Unit = {
            if (it != null) {
                applyStore(it)
                headerLiveData.postValue(MenuData.Header(it))
                loadNotificationCount()
                if (userMessageObserver == null) {
                    userMessageObserver = MenuObserver(this, 1)
                    userMessageLiveData.value.observeForever(userMessageObserver!!)
                }
                if (promotionsObserver == null) {
                    promotionsObserver =
                        StoreObserver(this, it, 1)
                    promotionsLiveData.value.observeForever(promotionsObserver!!)
                }
                if (loadCategories)
                    requestCategories()
            } else {
                storeErrorLiveData.postValue(true)
            }
        }
        storeRepository.webservices.storeInfo(AppSettings.getInstance().brand, storeId)
            .compose(DefaultSchedulers()).subscribe(StoreRepositoryRequestStoreClosure(onStoreLoaded, storeRepository))
    }
    
    /**
     * Called only after a store has loaded. The categories response is handed to
     * MenuViewModelRequestCategoriesClosure together with this view model.
     */
    private fun requestCategories() {
        val storeId = AppSettings.getInstance().store ?: return
        val categoryRepository = categoryRepository.value
        categoryRepository.webservices.categories(AppSettings.getInstance().brand, storeId)
            .compose(DefaultSchedulers())
            .subscribe(MenuViewModelRequestCategoriesClosure(this))
    }
}
