/*
 * Runs the payment step of checkout. It loads the current store and user, derives totals,
 * discounts and installment settings, submits the order, and turns the server's answer into dialog
 * calls or local bookkeeping. Most public methods run their work through whenModelsAreLoaded. That
 * method refreshes store, discountLimit and the splitting fields from the store LiveData before
 * passing the callback on, so those fields are only current inside such callbacks. Repositories
 * are created lazily on first use. The response that finishOrder's subscriber receives is
 * interpreted by onGotFinishOrderResponse.
 */
package com.ellenia.direto.presenters

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.formatDateTime
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.extensions.observeOnceNonNull
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import rx.Subscriber
import java.util.Calendar

class PaymentPresenterComponent {

    /**
     * Overwritten each time whenModelsAreLoaded receives a store; finishOrder and
     * updateDeliveryFee stop early while it is null.
     */
    var store: Store? = null
    var address: Address? = null
    var cartWithItems: CartWithItems? = null

    var orderTotal : Double = 0.0
    var orderSubtotal = 0.0
    var discountPercent = 0.0
    var deliveryFee = 0.0
    var discount = 0.0
    /**
     * Taken from the store's discountForCashPayment, or 0 when that is null, which makes the
     * digital-payment discount in calculateOrderTotal and calculateDiscount zero.
     */
    var discountLimit = 0.0
    var splittingEnabled: Boolean = false
    /**
     * Stays 0 while splitting is disabled; see whenModelsAreLoaded for how it is filled.
     */
    var splittingCount: Int = 0

    private val addressRepository: AddressRepository by lazy { AddressRepository() }
    internal val cartRepository: CartRepository by lazy { CartRepository() }
    private val invoiceRepository: InvoiceRepository by lazy { InvoiceRepository() }
    private val orderRepository: OrderRepository by lazy { OrderRepository() }
    private val storeRepository: StoreRepository by lazy { StoreRepository() }
    private val userRepository: UserRepository by lazy { UserRepository() }

    /**
     * The non-null assertion throws on first use if DeliveryApplication.analytics is null.
     */
    private val analytics: Analytics by lazy { DeliveryApplication.analytics!! }

    val addressLiveData by lazy { addressRepository.getAddressById(AppSettings.instance.storeId) }

    val summaryLiveData = MutableLiveData<Map<String, @JvmSuppressWildcards Double>>()

    val storeLiveData by lazy {
        storeRepository
            .findStore(AppSettings.instance.storeId)
    }

    private val userLiveData by lazy { userRepository.userLiveData }

    fun updateOrderDetails() = whenModelsAreLoaded(PaymentPresenterComponentUpdateOrderDetailsClosure(this))

    fun getCartDetails(callback: (cartDetails : CartDetails) -> Unit) {
        whenModelsAreLoaded {
            // The snapshot is built inside the callback, so it sees the store-derived fields just
            // refreshed by whenModelsAreLoaded.
            callback(CartDetails(orderTotal, orderSubtotal, discount, deliveryFee, address, splittingEnabled, splittingCount))
        }
    }

    /**
     * Example: orderTotal 100, discountLimit 50, discountPercent 10 gives 100 - 50*10/100 = 95 for
     * digital payment and 100 otherwise.
     */
    fun calculateOrderTotal(isDigitalPayment: Boolean): Double {
        var total = orderTotal
        if (isDigitalPayment)
            total -= (discountLimit * discountPercent) / 100.0

        return total
    }

    /**
     * Adds the same amount that calculateOrderTotal subtracts. With discount 2 and the numbers
     * above, the result is 2 + 5 = 7 for digital payment and 2 otherwise.
     */
    fun calculateDiscount (isDigitalPayment: Boolean) =
        discount + if (isDigitalPayment) {
            (discountLimit * discountPercent) / 100.0
        } else {
            0.0
        }


    fun updateDeliveryFee(callback: () -> Unit) {
        whenModelsAreLoaded {
            // If the store or address is missing, the method returns without ever invoking
            // callback.
            val storeId = store?.id ?: return@whenModelsAreLoaded
            val currentAddress = address ?: return@whenModelsAreLoaded
            // Null when there is no cart or no scheduled date.
            val startDate = cartWithItems?.cart?.scheduledDate?.formatDateTime()
            addressRepository.submitAddress(currentAddress, storeId, startDate) { address ->
                this.address = address
                whenModelsAreLoaded(PaymentPresenterComponentUpdateOrderDetailsClosure(this))
                callback()
            }
        }
    }

    fun finishOrder(paymentOrder: PaymentOrder, callback: Subscriber<SubmitOrderResponse>) {
        whenModelsAreLoaded {
            // Local copies keep the digital-payment adjustment out of the component's own
            // orderTotal and discount fields.
            var orderTotal = orderTotal
            var discount = discount
            // payment method 8 gets the digital payment discount
            if(paymentOrder.id == 8L) {
                orderTotal = calculateOrderTotal(true)
                discount = calculateDiscount(true)
            }
            // Without a store id, or later without an order or AppSettings store, nothing is
            // submitted and the subscriber is never called.
            val orderMap = cartRepository.getOrderMap(store?.id ?: return@whenModelsAreLoaded, orderTotal, discount, deliveryFee, paymentOrder)
            orderMap.observe { order ->
                val submittedOrder = order ?: return@observe
                val appSettings = AppSettings.instance
                val brand = appSettings.brand
                val store = appSettings.store ?: return@observe
                val token = userRepository.token
                DeliveryApplication.instance.webservices.submitOrder(brand, store, token, submittedOrder)
                    .compose(DefaultSchedulers())
                    .subscribe(callback)
            }
        }
    }

    fun onGotFinishOrderResponse(dialogInterface: CheckoutDialogMakerInterface, response: SubmitOrderResponse) {
        val status = response.statusType
        // A failed submission is routed by its code to one of three dialog methods; success is
        // handled in the else branch.
        if(status != BaseResponseOld.Status.Success) {
            val code = response.code

            if (code == SubmitOrderResponse.INCOMPLETE_USER_INFO) {
                // Null fields become an empty list, copied into an ArrayList for the dialog.
                val  fields = response.data?.fields?: emptyList()
                dialogInterface.showMissingFields(ArrayList(fields))
            } else if(code == SubmitOrderResponse.UNAVAIBLE_ITEMS) {
                dialogInterface.showFieldErrors(mapOf("description" to response.message?.fromHtml()))
            } else if(code == SubmitOrderResponse.DELIVERY_FEE_HAS_CHANGED) {
                // The description falls back from prettyMessage to description to the message
                // parsed as HTML.
                dialogInterface.showWarnings(mapOf("title" to response.title,
                                                    "description" to (response.prettyMessage ?: response.description ?: response.message?.fromHtml())))
            } else {
                dialogInterface.showFieldErrors(mapOf("title" to response.title,
                                                                          "description" to (response.prettyMessage ?: response.description ?: response.message?.fromHtml())))
            }

        } else {
            val restaurantId = AppSettings.instance.storeId
            val scheduledDate = cartWithItems?.cart?.scheduledDate
            // The order is saved locally with status WAITING, today's date and the cart's
            // scheduled date, which may be null.
            orderRepository.save(
                Order(response.data?.order?.id,
                    "WAITING",
                    restaurantId,
                    orderTotal,
                    Calendar.getInstance().formatDate(),
                    scheduledDate?.formatDate())
            )
            // Clearing waits for the models to load; store id 0 is passed when no store was
            // loaded.
            whenModelsAreLoaded {
                cartRepository.clearCart(store?.id ?: 0L)
                invoiceRepository.deleteAll()
            }
            WebserviceHelper.refreshDeviceToken()

            // 0 when the response carries no order id.
            val orderId = response.data?.order?.id ?: 0L
            dialogInterface.showOrderTotal(orderId)
        }
    }

    fun sendCheckoutEvent(label: String) {
        whenModelsAreLoaded {
            analytics.enqueue(
                "checkout",
                label,
                mapOf(
                "order_total" to orderTotal,
                "order_subtotal" to orderSubtotal,
                "order_discount" to discount,
                "order_delivery_fee" to deliveryFee,
                "order_amount" to cartWithItems?.items?.size
            ))
        }
    }

    //region Aux methods
        private fun whenModelsAreLoaded(callback: () -> Unit) {
        // Observes the store once. It fills store, discountLimit and the splitting fields, then
        // observes the user once and hands callback to a closure built with this component and the
        // loaded store.
        storeLiveData.observeOnceNonNull { loadedStore ->
            if(loadedStore != null) {
                store = loadedStore
                discountLimit = loadedStore.settings.discountForCashPayment ?: 0.0
                splittingEnabled = loadedStore?.splittingConfig?.acceptSplitPayment == true
                // Example: splitting accepted with maxNumberOfInstallments null gives 1; splitting
                // not accepted gives 0.
                splittingCount = if (splittingEnabled) loadedStore?.splittingConfig?.maxNumberOfInstallments ?: 1 else 0
                userLiveData.observeOnceNonNull(PaymentPresenterComponentWhenModelsAreLoadedClosure1x1x1(this, loadedStore, callback))
            }
        }
    }
}

/**
 * A null receiver is parsed as an empty string, so HtmlCompat always gets a non-null source in
 * legacy mode.
 */
private fun String?.fromHtml(): Spanned? {
    return HtmlCompat.fromHtml(this?:"", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
//endregion
