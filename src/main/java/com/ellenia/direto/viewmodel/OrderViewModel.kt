/*
 * Loads one order and turns it into a list of adapter items for an order screen, along with
 * LiveData that drives the button, content, loading and retry visibility. attachObservers runs a
 * chain of callbacks: contact channels, then promotions (loyalty), then the store lookup, and
 * finally the order source. The order comes from the extras, from a web fetch by id or from
 * updates in the order repository. showCompleteOrder and showRetryState are the two end states;
 * both read the store and loyalty fields that the earlier steps cached. attachObservers swaps the
 * global store slug, and detachObservers puts the saved one back, so the two calls must be made as
 * a pair.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.toPixels
import com.ellenia.direto.interfaces.BasicOrder.StatusType
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.OrderData.OrderAddress
import com.ellenia.direto.viewmodel.data.OrderData.OrderContactChannels
import com.ellenia.direto.viewmodel.data.OrderData.OrderFooter
import com.ellenia.direto.viewmodel.data.OrderData.OrderId
import com.ellenia.direto.viewmodel.data.OrderData.OrderItem
import com.ellenia.direto.viewmodel.data.OrderData.OrderPaymentMethod
import com.ellenia.direto.viewmodel.data.OrderData.OrderPromotionPeriodSixHours
import com.ellenia.direto.viewmodel.data.OrderData.OrderStatus
import com.ellenia.direto.viewmodel.data.OrderData.OrderTitle
import com.ellenia.direto.viewmodel.data.PromotionData.LoyaltyProgramData
import com.ellenia.theReefLoungeBurger.R
import com.ellenia.direto.base.DefaultSchedulers

class OrderViewModel : BaseViewModel() {
    /**
     * Both flags come from the extras; isOrderConfirmed is set from the order's canBeRepeated. The
     * repeat button needs showRepeatOrder and isOrderConfirmed to be true together.
     */
    var showRepeatOrder = false
    var showBack = false
    var isOrderConfirmed = false

    @JvmField
    val repeatButtonVisibility = MutableLiveData<Int>()
    @JvmField
    val backButtonVisibility = MutableLiveData<Int>()
    @JvmField
    val contentVisibility = MutableLiveData<Int>()
    @JvmField
    val retryVisibility = MutableLiveData<Int>()
    @JvmField
    val loadingVisibility = MutableLiveData<Int>()
    @JvmField
    val bottomPadding = MutableLiveData<Int>()

    /**
     * A MediatorLiveData, so that attachObservers can add the repository's order LiveData as a
     * source that triggers refreshes.
     */
    val orderItems = MediatorLiveData<List<CommonAdapterItem>>()

    /**
     * Store location fields stay null unless the store is found and its hideAddress is exactly
     * false.
     */
    var storeLongitude: Double? = null
    var storeLatitude: Double? = null
    var storeAddress: Address? = null
    var loyaltyProgram: LoyaltyProgram? = null
    var contactChannels: List<ContactChannel>? = null
    var storeSlug: String? = null
    /**
     * Last order status seen by onOrderUpdated; null until the first non-null repository update.
     */
    var orderStatus: StatusType? = null

    var loyaltyProgramLiveData = MutableLiveData<LoyaltyProgram>()
    var orderLiveData = MutableLiveData<CompleteOrder>()
    val orderRepository by lazy { OrderRepository() }
    val storeRepository by lazy { StoreRepository() }
    val cartRepository by lazy { CartRepository() }
    val promotionsRepository by lazy { PromotionsRepository() }
    /**
     * Lazy, so it is built from the storeId in effect at first access.
     */
    val storeLiveData by lazy { storeRepository.findStore(AppSettings.instance.storeId) }


    /**
     * Restores the store slug that attachObservers saved before it overwrote it.
     */
    override fun detachObservers() {
        AppSettings.instance.store = storeSlug
    }

    override fun attachObservers(activity: Activity?, extras: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so orderId is null only when extras is null;
        // both cases end in the retry state.
        val orderId = extras?.getLong("order_id")
        val orderData = extras?.getParcelable<CompleteOrder>("order")
        val storeSlugEncoded = extras?.getString("store_encoded")
        showBack = extras?.getBoolean("show_back") ?: false
        showRepeatOrder = extras?.getBoolean("show_repeat_order") ?: false

        // Keeps the current slug and, only when the extras carry an encoded one, switches the
        // global store to it for this screen.
        storeSlug = AppSettings.instance.store
        AppSettings.instance.store = storeSlugEncoded ?: storeSlug

        // The order source is picked by priority: an order passed in the extras wins, then a
        // positive id with a logged-in user, and otherwise the retry state.
        fun onLoadExtras() = run {
            if (orderData != null) {
                showCompleteOrder(this, orderData)
            } else if ((orderId ?: 0L) > 0L && UserRepository.isLoggedIn()) {
                fetchCompleteOrder(orderId ?: 0L)
                // Every emission from the repository calls onOrderUpdated, which fetches the full
                // order again.
                orderItems.addSource(orderRepository.findOrderById(orderId ?: 0L)) { order ->
                    onOrderUpdated(this, orderId ?: 0L, order)
                }
            } else {
                showRetryState(this)
            }
        }

        fun onLoadLoyalty(loyalty: LoyaltyProgram?) {
            loyaltyProgram = loyalty

            storeLiveData.observeOnce { store ->
                if (store?.hideAddress == false) {
                    storeAddress = store.address
                    storeLatitude = store.lat
                    storeLongitude = store.lng
                }

                onLoadExtras()
            }
        }

        // A failed contact-channel request passes null, so the loading continues without channels
        // and does not stop.
        fun onLoadModels(channels: List<ContactChannel>?) {
            contactChannels = channels

            promotionsRepository.requestPromotions { promotions -> onLoadLoyalty(promotions?.loyalty) }
        }

        val store = AppSettings.instance.store
        // With no store slug the chain never starts, so none of the visibility values are set.
        if (store != null) {
            applicationInstance.webservices.contactChannels(AppSettings.instance.brand, store, "support").compose(DefaultSchedulers())
                    .subscribe({ onLoadModels(it.data?.contacts) }, { onLoadModels(null) })
        }
    }

    /**
     * Shows the order when the fetched value is non-null; a null value or any request error shows
     * the retry state.
     */
    fun fetchCompleteOrder(orderId: Long) {
        fun onComplete(order: CompleteOrder?) {
            if (order == null) {
                showRetryState(this)
            } else {
                showCompleteOrder(this, order)
            }
        }

        // Without a store slug nothing is requested and the screen is left unchanged.
        val store = AppSettings.instance.store ?: return

        applicationInstance.webservices.orderById(AppSettings.instance.brand, store, orderId.toString()).compose(DefaultSchedulers())
                .map { it.data.completeOrder }
                .subscribe({ onComplete(it) }, { onComplete(null) })
    }

    /**
     * Fills the cart from the order currently shown (possibly null), then posts an empty Intent
     * for the observer to handle.
     */
    fun repeatOrder() {
        fun onUpdateCart() = run {
            analytics().track("orders", "repeat_order")

            intentLiveData.value = Intent()
        }

        cartRepository.fillFromOrder(orderLiveData.value, ::onUpdateCart)
    }


    companion object {
        // Refreshes the order and reloads the loyalty program once the order leaves the waiting or scheduled state
        fun onOrderUpdated(viewModel: OrderViewModel, orderId: Long, order: Order?) {
            if (order != null) {
                // The refetch happens on every non-null update, even when the status has not
                // changed.
                viewModel.fetchCompleteOrder(orderId)

                // Reacts only when the status differs and the stored one is null, Waiting or
                // Scheduled. For example, Waiting to a new status reloads loyalty, but later
                // changes from that new status do not.
                if (order.status != viewModel.orderStatus && (viewModel.orderStatus == null || viewModel.orderStatus == StatusType.Waiting || viewModel.orderStatus == StatusType.Scheduled)) {
                    viewModel.orderStatus = order.status

                    viewModel.promotionsRepository.requestPromotions { promotions ->
                        val loyalty = promotions?.loyalty

                        viewModel.loyaltyProgram = loyalty
                        viewModel.loyaltyProgramLiveData.value = loyalty
                    }
                }
            }
        }

        /**
         * Rebuilds the whole item list each time it is called, in a fixed order: status, title,
         * id, items, footer, payment, then the optional address, contacts and promotions.
         */
        fun showCompleteOrder(viewModel: OrderViewModel, order: CompleteOrder) {
            viewModel.orderLiveData.value = order
            viewModel.isOrderConfirmed = order.canBeRepeated == true

            val currentOrderItems = ArrayList<CommonAdapterItem>()
            // The first available reward's benefit string takes the coupon slot; an empty or
            // missing reward list falls back to the order's couponCode.
            val defaultAvailableReward = order.loyaltyProgram?.availableRewards?.let { if (it.isEmpty()) null else it[0]?.benefitValueString }

            val couponCode = defaultAvailableReward ?: order.couponCode

            // An order without an address is treated as takeout, which also hides the delivery
            // address section.
            val showTakeout = order.address?.isTakeout ?: true
            val showOnlinePayment = order.onlinePayment ?: false

            currentOrderItems.add(OrderStatus(order.status, order.statusReason, viewModel.storeAddress, viewModel.storeLatitude, viewModel.storeLongitude, order.address?.deliveryFee?.formattedEstimatedTime, order.hasDescription, showOnlinePayment, showTakeout))
            currentOrderItems.add(OrderTitle(viewModel.applicationInstance.getString(R.string.item_title)))
            currentOrderItems.add(OrderId(order.orderId))
            order.items?.let { items -> currentOrderItems.addAll(items.map(::OrderItem)) }
            // With split greater than 1 the footer total is split × installmentValue, e.g. split 3
            // and installment 10.5 give 31.5. It falls back to total when split is null or 1, or
            // when installmentValue is null.
            currentOrderItems.add(OrderFooter(order.orderId, order.subtotal, order.discount, order.deliveryFee, if ((order.split ?: 1) > 1) (order.split?.toInt()?.let { split -> order.installmentValue?.let { split * it } }) ?: order.total else order.total, order.notes, order.isTakeout, (order.splitRate ?: 0.0) > 0.0, couponCode))
            currentOrderItems.add(OrderPaymentMethod(showTakeout, showOnlinePayment, order.paymentName ?: "", order.paymentCode, order.split, order.splitRate, order.installmentValue, order.cardLastNumbers))

            if (!showTakeout) {
                currentOrderItems.add(OrderTitle(viewModel.applicationInstance.getString(R.string.delivery_address)))
                currentOrderItems.add(OrderAddress(order.address?.fullAddress))
            }

            // The contacts section is added only when at least one channel was loaded.
            if (viewModel.contactChannels != null && viewModel.contactChannels!!.isNotEmpty()) {
                currentOrderItems.add(OrderTitle(viewModel.applicationInstance.getString(R.string.contact_channels_title)))
                currentOrderItems.add(OrderContactChannels(viewModel.contactChannels!!))
            }

            if (viewModel.loyaltyProgram != null) {
                currentOrderItems.add(OrderTitle(viewModel.applicationInstance.getString(R.string.promotions_title)))
                currentOrderItems.add(LoyaltyProgramData(viewModel.loyaltyProgram!!, false, order.toOrder()))

                // The six-hour period item is shown unless the loyalty program explicitly sets
                // disablePeriodSixHours to true.
                if (viewModel.loyaltyProgram?.disablePeriodSixHours != true) {
                    currentOrderItems.add(OrderPromotionPeriodSixHours())
                }
            }

            // The list and the content states use postValue, while the button and padding fields
            // use setValue, which LiveData allows only on the main thread.
            viewModel.orderItems.postValue(currentOrderItems)

            if (viewModel.showBack) {
                viewModel.backButtonVisibility.value = View.VISIBLE
                // Either visible button sets the same bottom padding, so showing both does not add
                // it twice.
                viewModel.bottomPadding.value = 78.toPixels()
            }

            if (viewModel.showRepeatOrder && viewModel.isOrderConfirmed) {
                viewModel.repeatButtonVisibility.value = View.VISIBLE
                viewModel.bottomPadding.value = 78.toPixels()
            }

            viewModel.contentVisibility.postValue(View.VISIBLE)
            viewModel.loadingVisibility.postValue(View.GONE)
            viewModel.retryVisibility.postValue(View.GONE)
        }

        /**
         * Hides both buttons and resets the padding before showing the retry view, which undoes
         * anything an earlier showCompleteOrder made visible.
         */
        fun showRetryState(viewModel: OrderViewModel) = run {
            viewModel.backButtonVisibility.value = View.GONE
            viewModel.bottomPadding.value = 0
            viewModel.repeatButtonVisibility.value = View.GONE
            viewModel.bottomPadding.value = 0
            viewModel.contentVisibility.postValue(View.GONE)
            viewModel.loadingVisibility.postValue(View.GONE)
            viewModel.retryVisibility.postValue(View.VISIBLE)
        }
    }
}
