/*
 * Keeps the locally stored shopping cart for a store in step with user actions and turns it into
 * the order request sent at checkout. Most mutators read the cart row through CartDao, change one
 * field and write it back inside a block synchronized on the shared lock, then hand that block and
 * the caller's completion to runAsync. Item changes, order refills and clearing are delegated to
 * separate closure classes that receive this repository. The database DAOs, invoice repository and
 * web services are created lazily on first use. getOrderMap joins the cart, store, address, user,
 * invoice and payment data into one nested map and publishes it through LiveData.
 */
package com.ellenia.direto.repositories

import android.text.format.DateFormat
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.helpers.UTMHelper
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.dao.CartDao
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao
import com.ellenia.direto.model.dao.ItemDao
import com.ellenia.direto.model.dao.OptionDao
import com.ellenia.direto.model.dao.PropertyDao
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Reward
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.Utils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CartRepository {

    /**
     * Shared monitor for every read-modify-write of a cart row here; it is public, so closures and
     * other callers can hold it too. Because JVM monitors are reentrant, resetCart can take it
     * again while ensureCartExists already holds it.
     */
    val lock = Any()

    /**
     * Each DAO is resolved from the application database only on first access, so building a
     * repository does not touch the database.
     */
    private val cartDaoLazy = lazy { DeliveryApplication.instance.getDatabase().cartDao }
    private val storeDaoLazy = lazy { DeliveryApplication.instance.getDatabase().storeDao }
    private val userDaoLazy = lazy { DeliveryApplication.instance.getDatabase().userDao }
    private val invoiceDaoLazy = lazy { DeliveryApplication.instance.getDatabase().invoiceDao }
    private val addressDaoLazy = lazy { DeliveryApplication.instance.getDatabase().addressDao }
    private val itemDaoLazy = lazy { DeliveryApplication.instance.getDatabase().itemDao }
    private val propertyDaoLazy = lazy { DeliveryApplication.instance.getDatabase().propertyDao }
    private val optionDaoLazy = lazy { DeliveryApplication.instance.getDatabase().optionDao }
    private val itemAvailabilityHourDaoLazy = lazy { DeliveryApplication.instance.getDatabase().itemAvailabilityHourDao }
    private val invoiceRepositoryLazy = lazy { InvoiceRepository() }
    private val webservicesLazy = lazy { DeliveryApplication.instance.webservices }

    val cartDao: CartDao
        get() = cartDaoLazy.value

    val itemDao: ItemDao
        get() = itemDaoLazy.value

    internal val propertyDao: PropertyDao
        get() = propertyDaoLazy.value

    internal val optionDao: OptionDao
        get() = optionDaoLazy.value

    internal val itemAvailabilityHourDao: ItemAvailabilityHourDao
        get() = itemAvailabilityHourDaoLazy.value

    /**
     * The default id is the current store id from AppSettings, so each store has its own cart row.
     */
    fun ensureCartExists(
        id: Long = AppSettings.getInstance().storeId,
        completion: ((cart: CartWithItems) -> Unit)? = null
    ) {
        runAsync({
            synchronized(lock) {
                val cart = cartDao.getCart(id)

                // A newly inserted cart is not checked for abandonment, because the local cart
                // variable still holds the null that was read before the insert.
                if (cart == null) {
                    cartDao.insertCart(Cart(id, timestamp = System.currentTimeMillis()))
                }

                // Reset the cart when more than 2 days have passed since its last update
                val cartWasAbandoned = cart != null &&
                    System.currentTimeMillis() - (cart.timestamp ?: 0) > 172800000L

                if (cartWasAbandoned) {
                    // Reset keeps the voucher and rewards but drops the address, notes, scheduling
                    // and subtotal.
                    resetCart(
                        id,
                        removeAddress = true,
                        removeExtras = false
                    )
                }
            }

            // Read outside the lock; the !! throws if no cart row exists for this id at that
            // point.
            cartDao.getCartWithItems(id)!!
        }, completion)
    }

    fun getCartLiveData(id: Long): LiveData<Cart> = cartDao.observeCart(id)
    fun getCartWithItemsLiveData(id: Long): LiveData<CartWithItems> = cartDao.observeCartWithItems(id)

    fun addItem(
        cartWithItems: CartWithItems,
        item: ItemWithProperties,
        completion: ((cart: CartWithItems) -> Unit)? = null
    ) {
        // A cart without an id falls back to 0, and that id is what the closure works with.
        val cartId = cartWithItems.cart?.id ?: 0L
        val now = System.currentTimeMillis()
        // The new item list is built on the caller's side before any work is queued: the existing
        // items plus the newly built one.
        val previousCartItems = cartWithItems.buildItemList().orEmpty().toMutableList()
        val itemToAddBuilt = item.buildItem()
        if (itemToAddBuilt != null) {
            previousCartItems.add(itemToAddBuilt)
        } else {
            // When the item cannot be built, nothing is written and completion is never called.
            return
        }

        runAsync(
            CartRepositoryAddItemClosure(item, this, cartId, now, cartWithItems, previousCartItems),
            completion
        )
    }

    fun setNotes(id: Long, notes: String, completion: ((cart: Cart) -> Unit)?) {
        val task = {
            synchronized(lock) {
                // The !! throws if the cart does not exist, unlike the voucher and reward methods,
                // which tolerate a missing cart.
                val cart = cartDao.getCart(id)!!

                // Writes only when the notes really change, and unlike setScheduledTimestamp it
                // does not refresh the cart timestamp.
                if (cart.notes != notes) {
                    cart.notes = notes

                    cartDao.insertCart(cart)
                }

                cart
            }
        }

        runAsync(task, completion)
    }

    fun setScheduledTimestamp(id: Long, timestamp: Long, completion: ((cart: Cart?) -> Unit)?) {

        val task = {
            synchronized(lock) {
                val cart = cartDao.getCart(id)

                cart?.scheduledTimestamp = timestamp
                // Refreshing the timestamp here also pushes back the two-day abandonment reset in
                // ensureCartExists.
                cart?.timestamp = System.currentTimeMillis()

                // For a missing cart nothing is stored and completion receives null.
                if (cart != null) {
                    cartDao.insertCart(cart)
                }

                cart
            }
        }

        runAsync(task, completion)
    }

    fun removeItem(
        cartWithItems: CartWithItems,
        item: ItemWithProperties,
        completion: ((cart: CartWithItems) -> Unit)?
    ) {
        val cartId = cartWithItems.cart?.id ?: 0L
        // A price of 0.0 is used when the item cannot be built.
        val itemToRemovePrice = item.buildItem()?.calculateTotal() ?: 0.0
        // Every cart entry that compares equal to the built item is left out, so duplicates of the
        // same item are all removed from this list.
        val previousCartItems = cartWithItems.buildItemList()
            ?.filter { it != item.buildItem() }.orEmpty()

        runAsync(
            CartRepositoryRemoveItemClosure(item, this, cartWithItems, cartId, itemToRemovePrice, previousCartItems),
            completion
        )
    }

    fun replaceItems(cartWithItems: CartWithItems?, dropOffItems: List<Item>, onDone: (() -> Unit)?) {
        // A null cart ends the call at once, and onDone is never invoked.
        cartWithItems ?: return

        runAsync(
            CartRepositoryReplaceItemsClosure(cartWithItems, this, dropOffItems),
            CartRepositoryReplaceItemsClosure2(onDone ?: {})
        )
    }

    fun fillFromOrder(completeOrder: CompleteOrder?, onDone: (() -> Unit)?) {
        completeOrder ?: return

        // The cart is created or reset first, and only then is the order copied into it by a
        // second runAsync round.
        ensureCartExists { cartWithItems ->
            runAsync(
                CartRepositoryFillFromOrderClosure1x1(cartWithItems, this, completeOrder),
                CartRepositoryFillFromOrderClosure1x2(onDone ?: {})
            )
        }
    }

    fun addVoucher(id: Long, voucher: Voucher, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {
                var cart = cartDao.getCart(id)
                // The new voucher inherits the applied state of the cart's current voucher. For
                // example, if an applied voucher is replaced, the new one is stored as applied
                // too. With no cart, it is stored as not applied.
                val isApplied = cart?.hasVoucher() ?: false

                cart?.voucher = voucher.copy(applied = isApplied)
                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    fun applyVoucher(id: Long, voucher: Voucher?, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {
                var cart = cartDao.getCart(id)

                // With a null argument the voucher already in the cart is re-applied. If both are
                // null, the cart's voucher becomes null.
                val voucherToApply = voucher?.copy(applied = true) ?: cart?.voucher?.copy(applied = true)

                cart?.voucher = voucherToApply
                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    fun removeVoucher(id: Long, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {

                val cart = cartDao.getCart(id)
                cart?.voucher = null

                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    fun applyLoyalty(id: Long, loyalty: Reward, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {

                val cart = cartDao.getCart(id)

                // The reward is stored as a copy flagged as applied, leaving the caller's instance
                // unchanged.
                val updatedReward = loyalty.copy(isApplied = true)
                cart?.loyaltyProgramReward = updatedReward

                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    fun deleteLoyalty(id: Long, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {

                val cart = cartDao.getCart(id)

                cart?.loyaltyProgramReward = null

                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    fun applyMemberGetMember(id: Long, reward: Reward, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {

                val cart = cartDao.getCart(id)

                val updatedReward = reward.copy(isApplied = true)
                cart?.memberGetMemberReward = updatedReward

                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    fun deleteMemberGetMember(id: Long, completion: ((Cart?) -> Unit)?) {
        runAsync({
            synchronized(lock) {

                val cart = cartDao.getCart(id)

                cart?.memberGetMemberReward = null

                cartDao.insertCart(cart)

                cart
            }
        }, completion)
    }

    /**
     * The brandId serves as the key for the store, the cart and the address lookups alike. The
     * result is posted once when the map is ready; postValue may be called from any thread.
     */
    fun getOrderMap(
        brandId: Long,
        totalPrice: Double,
        discount: Double,
        deliveyFee: Double,
        payment: PaymentOrder
    ): LiveData<Any?> {
        val result = MutableLiveData<Any?>()

        runAsync({

            val store = storeDaoLazy.value.getById(brandId)
            // A missing cart or address falls back to an empty instance, so the map is still built
            // with null or default fields.
            val cartWithItems = cartDao.getCartWithItems(brandId) ?: CartWithItems()

            val address = addressDaoLazy.value.getAddressById(brandId) ?: Address()
            val contact = userDaoLazy.value.user ?: User()

            //Clear invoice data if store does not accept invoice
            val invoice = invoiceRepositoryLazy.value.ensureValidInvoiceData(store, invoiceDaoLazy.value.latestInvoice)

            // A store without a maximum waiting time counts as 0 minutes.
            val maxWaitingMinutes = store.maxWaitingTime ?: 0

            // Contact
            val contactRequest = ArrayMap<String, Any?>()
            contactRequest["name"] = contact.fullName

            val card = payment.card

            // Items
            val items = ArrayList<Any?>()
            cartWithItems.items?.forEach { items.add(it.toMap()) }

            // Voucher
            val voucher = ArrayMap<String, Any?>()
            // A voucher that is not applied is sent as the number 0 rather than as a code string.
            voucher["code"] = if (cartWithItems.cart?.voucher?.isApplied() == true) cartWithItems.cart?.voucher?.code else 0

            // Payment
            val paymentRequest = ArrayMap<String, Any?>()
            paymentRequest["id"] = payment.id
            paymentRequest["name"] = payment.name
            paymentRequest["required_change"] = payment.requiredChange
            // The no_need_change key is sent only when it is true, so the server never sees an
            // explicit false.
            if (payment.noNeedChange == true) {
                paymentRequest["no_need_change"] = payment.noNeedChange
            }
            paymentRequest["type"] = payment.type
            paymentRequest["save_card"] = payment.saveCard

            // A Google Pay token takes precedence over any card. It is sent as a new card with an
            // empty cards_id, and no card block is added.
            if (payment.googlePayToken != null) {
                paymentRequest["google_pay_token"] = payment.googlePayToken
                paymentRequest["new_card"] = 1
                paymentRequest["cards_id"] = ""
            } else if (card != null) {
                // A card without an id has not been saved yet, so it gets the full card details. A
                // saved card is referenced through cards_id.
                val isNewCard = card.id == null

                paymentRequest["holder_name"] = payment.card?.holderName
                paymentRequest["new_card"] = if (isNewCard) 1 else 0
                paymentRequest["cards_id"] = payment.card?.id ?: ""
                val tempCard = ArrayMap<String, Any?>()

                if (isNewCard) {
                    // Installments default to 1 and the split rate to 0.0 when the card leaves
                    // them unset.
                    tempCard["split"] = payment.card?.split ?: 1
                    tempCard["split_rate"] = payment.card?.splitRate ?: 0.0
                    tempCard["cvc"] = payment.card?.cvv
                    tempCard["exp_month"] = payment.card?.expiryMonth
                    tempCard["exp_year"] = payment.card?.expiryYear
                    // Spaces are stripped from the number, e.g. "1234 5678" becomes "12345678".
                    tempCard["number"] = payment.card?.number?.replace(Regex(" "), "")
                    tempCard["document"] = payment.card?.document
                } else {
                    // For a saved card the cvc and split fields are sent only when a cvv was
                    // entered.
                    if (payment.card?.cvv != null) {
                        tempCard["cvc"] = payment.card?.cvv
                        tempCard["split"] = payment.card?.split ?: 1
                        tempCard["split_rate"] = payment.card?.splitRate ?: 0.0
                    }
                }

                if (payment.card?.billingAddress != null) {
                    tempCard["billing_address"] = payment.card?.billingAddress?.toMap(null)
                }

                // The card block is omitted when neither details nor a billing address were added.
                if (!tempCard.isEmpty()) {
                    paymentRequest["card"] = tempCard
                }
            }

            // Request
            val request = ArrayMap<String, Any?>()
            request["id"] = address.id
            request["address"] = address.toRequestMap()
            request["contact"] = contactRequest
            request["reward_id"] = cartWithItems.cart?.loyaltyProgramReward?.rewardId
            request["has_reward"] = cartWithItems.cart?.loyaltyProgramReward?.isActive == true
            request["has_member_get_member"] = cartWithItems.cart?.memberGetMemberReward?.isActive == true
            request["items"] = items
            request["notes"] = cartWithItems.cart?.notes ?: ""
            request["payment"] = paymentRequest
            request["coordinates"] = payment.coordinates
            request["voucher"] = voucher
            val orderValues = ArrayMap<String, Any?>()
            orderValues["total"] = totalPrice
            orderValues["subtotal"] = cartWithItems.cart?.subtotalPrice ?: 0
            orderValues["delivery_fee"] = deliveyFee
            orderValues["discount"] = discount
            request["order_values"] = orderValues
            // The invoice is turned into a JSON tree with Gson and then into a map, and it is null
            // when ensureValidInvoiceData returns none.
            request["invoice"] = invoice?.let { Utils.toMap(
                Gson().toJsonTree(it, Invoice::class.java)
            ) }
            // A missing repeating order id is treated as 0, which means a normal order.
            request["is_repeating_order"] = (cartWithItems.cart?.repeatingOrderId ?: 0L) != 0L
            request["repeating_order_id"] = cartWithItems.cart?.repeatingOrderId ?: 0L

            val utmz = UTMHelper.instance.value.utmz

            request["utm"] = utmz

            // Scheduling data is attached only for a positive scheduled timestamp, and the same
            // instant is sent in several formats.
            if ((cartWithItems.cart?.scheduledTimestamp ?: 0) > 0) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MINUTE, maxWaitingMinutes)

                val schedulingOrders = ArrayMap<String, Any?>()
                // This uses the device's default time zone, e.g. a timestamp falls on "05/03/2024"
                // and "2024-03-05" for the two date keys.
                val parsedDate = SimpleDateFormat("dd/MM/yyyy")
                    .format(Date(cartWithItems.cart?.scheduledTimestamp!!))

                schedulingOrders["parsed_date"] = parsedDate
                schedulingOrders["parsed_hour"] = DateHelper.formatTime(
                    cartWithItems.cart?.scheduledTimestamp!!
                )
                schedulingOrders["date"] = DateFormat.format("yyyy-MM-dd", cartWithItems.cart?.scheduledTimestamp!!).toString()
                schedulingOrders["hour"] = DateHelper.formatTime(
                    cartWithItems.cart?.scheduledTimestamp!!
                )
                schedulingOrders["is_available_scheduling"] = true

                schedulingOrders["toString"] = DateHelper.formatDayAndTime(
                    cartWithItems.cart?.scheduledTimestamp!!
                )

                request["scheduling_order"] = schedulingOrders
            }

            result.postValue(request)

        }, { })

        return result
    }

    /**
     * Clears the per-order state of a cart and returns the updated row, or null when no cart
     * exists. The two flags decide whether the address and the voucher and rewards survive.
     */
    internal fun resetCart(
        id: Long,
        removeAddress: Boolean,
        removeExtras: Boolean
    ): Cart? {
        // The cart's items are read and written back unchanged before the lock is taken, so this
        // step runs outside the lock.
        val items = itemDao.getByParentId(id)
        itemDao.updateAll(items)

        return synchronized(lock) {
            val cart = cartDao.getCart(id)
            if (cart != null) {
                cart.subtotalPrice = 0.0
                // Voucher, member-get-member and loyalty rewards are cleared together, and only
                // when removeExtras is set.
                cart.voucher = if (removeExtras) null else cart.voucher
                cart.memberGetMemberReward =
                        if (removeExtras) null else cart.memberGetMemberReward
                cart.loyaltyProgramReward =
                    if (removeExtras) null else cart.loyaltyProgramReward
                cart.notes = ""
                cart.scheduledTimestamp = null
                // A fresh timestamp restarts the two-day abandonment window checked in
                // ensureCartExists.
                cart.timestamp = System.currentTimeMillis()
                cart.repeatingOrderId = null
                cart.address = if (removeAddress) null else cart.address

                cartDao.insertCart(cart)
            }

            return@synchronized cart
        }
    }

    /**
     * Sends the cart's items to the server for the current store. Nothing is sent when AppSettings
     * has no store.
     */
    internal fun syncCart(id: Long) {
        val store = AppSettings.getInstance().store ?: return
        var cart = cartDao.getCartWithItems(id)

        val itemsList = cart?.items?.map { it.toMap() }
        // A missing cart produces an "items" entry whose value is null.
        val updatedCart = mapOf("items" to itemsList)

        webservicesLazy.value.syncCart(
            AppSettings.getInstance().brand,
            store,
            updatedCart
        ).compose(DefaultSchedulers()).subscribe({ }, { })
    }

    fun clearCart(id: Long, persistAddress: Boolean = false, completion: ((Cart?) -> Unit)? = null) {
        runAsync(CartRepositoryClearCartClosure(this, id, persistAddress), completion)
        // The stored voucher code is cleared right after the clear task is handed to runAsync,
        // without waiting for completion. Putting null removes the key from SharedPreferences.
        val editor = AppPreferences.getInstance().sharedPreferences.edit()
        editor.putString("VoucherCode", null)
        editor.apply()
    }

}
