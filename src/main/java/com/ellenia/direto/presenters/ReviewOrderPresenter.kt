/*
 * Backs the order review screen: it keeps the current cart, store, user, business hours and
 * promotions, and turns them into screen updates through runWhenAttached. Cart data arrives
 * through cartSubject, and runWithCart holds any action until a non-null cart exists.
 * Store-dependent actions wait on storeLiveData through whenStoreIsLoaded. Loyalty,
 * member-get-member and voucher are handled as mutually exclusive, so applying one first queues
 * removal of the other two. onCreate starts the promotion, store and user observers and registers
 * three local broadcast receivers, and onDestroy unregisters the receivers.
 */
package com.ellenia.direto.presenters

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.colorize
import com.ellenia.direto.extensions.toCurrency
import com.ellenia.direto.extensions.toScheduleString
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.MemberGetMember
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.Reward
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.UpsellItemRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import icepick.State
import java.util.ArrayList
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Handles the cart and promotions of the review order screen and validates
 * the payment method before going to payment.
 */
class ReviewOrderPresenter : SimplePresenter<ReviewOrderFragment>() {
    /**
     * Current cart. setUpCart, applyVoucher and the payment checks read it directly, so they act
     * on whatever value it holds when called.
     */
    var cartWithItems: CartWithItems? = null

    var user: User? = null
    /**
     * Cached upsell candidates. When set, onResume filters them locally instead of requesting
     * upsell items again.
     */
    var candidateItems: List<Item>? = null

    /**
     * Saved and restored with the presenter state. A null or empty list makes hasBusinessHours
     * return false.
     */
    @State
    @JvmField
    var mBusinessHour: ArrayList<BusinessHour>? = null

    /**
     * One-shot prompt flags. searchLoyalty sets hasLoyaltyPrompt so that the loyalty stop happens
     * only once per presenter.
     */
    var hasLoyaltyPrompt = false
    var hasVoucherPrompt = false
    var hasMemberPrompt = false

    /**
     * Cancelled and cleared in onDestroy.
     */
    @JvmField
    var subscription: Subscription? = null

    @JvmField
    var pendingSubscription: Subscription? = null

    @JvmField
    var memberGetMember: MemberGetMember? = null

    @JvmField
    var loyaltyProgram: LoyaltyProgram? = null

    var isAddressChecked = false
    var isEditingItem = false

    /**
     * Keep cart total price discounting promotions.
     */
    var cartTotal = 0.0
    var store: Store? = null
    /**
     * Evaluated once, when the presenter is constructed. A login made later is not reflected here.
     */
    var isUserLoggedIn = UserRepository.hasLoggedUser()

    /**
     *  Keep tracking cart updates.
     */
    var cartSubject: BehaviorSubject<CartWithItems> = BehaviorSubject.create()
    /**
     * Repositories are created lazily on first use and then reused for the presenter's lifetime.
     */
    val mInvoiceRepository: InvoiceRepository by lazy { InvoiceRepository() }
    val mBusinessHourRepository: BusinessHourRepository by lazy { BusinessHourRepository() }
    val mUpsellItemRepository: UpsellItemRepository by lazy { UpsellItemRepository() }
    val cartRepository by lazy { CartRepository() }
    val cardRepository by lazy { CardRepository() }
    val userRepository by lazy { UserRepository() }
    val addressRepository by lazy { AddressRepository() }
    val promotionsRepository: PromotionsRepository by lazy { PromotionsRepository() }
    val storeLiveData: LiveData<Store> by lazy(ReviewOrderPresenterStoreLiveDataClosure2)

    /**
     * Copies both promotion kinds from each emission into the fields and rebuilds promotions and
     * the cart. A null emission clears both fields.
     */
    var promotionsObserver: Observer<Promotions> = Observer { promotions ->
        memberGetMember = promotions?.memberGetMember
        loyaltyProgram = promotions?.loyalty
        setUpPromotions()
    }

    /**
     * Removal is queued through runWithCart, so it runs only after a cart is available.
     */
    fun removeAppliedLoyaltyProgram(
        storeId: Long,
        onComplete: (() -> Unit)? = null
    ) {
        runWithCart(ReviewOrderPresenterRemoveAppliedLoyaltyProgramClosure(this, storeId, onComplete))
    }

    fun removeAppliedMemberGetMember(
        storeId: Long,
        onComplete: (() -> Unit)? = null
    ) {
        runWithCart(ReviewOrderPresenterRemoveAppliedMemberGetMemberClosure(this, storeId, onComplete))
    }

    /**
     * Removes any applied voucher from the cart.
     */
    fun removeAppliedVoucher(storeId: Long, onDone: (() -> Unit)? = null) {
        // Deferred like the other removals. onDone is handed to the queued action.
        runWithCart(ReviewOrderPresenterRemoveAppliedVoucherClosure(this, storeId, onDone))
    }

    /**
     * Applies the loyalty program reward to the cart, or shows it as active
     * when the same reward is already applied.
     * @param reward   use this param to persist on cart and show on confirm order.
     */
    fun applyLoyaltyProgram(reward: Reward) {
        // Compares the cart's current reward with the requested one by rewardId, and only when the
        // current one is active.
        val storeId = AppSettings.getInstance().storeId
        val currentReward = cartWithItems?.cart?.loyaltyProgramReward
        val isProgressive = loyaltyProgram?.type == LoyaltyProgram.LoyaltyType.Progressive

        if (currentReward != null && currentReward.isActive && currentReward.rewardId == reward.rewardId) {
            // Already applied: only display texts are gathered, and no repository call is made.
            val orderId = cartWithItems?.summaryText.orEmpty()
            val rewardCode = currentReward.labelText.orEmpty()
            val currentValue = currentReward.benefitText.orEmpty()
            val isFreeShipping = reward.rewardType == Reward.RewardType.FreeShipping

            runWhenAttached(
                ReviewOrderPresenterApplyLoyaltyProgramClosure(isFreeShipping, currentValue, isProgressive, rewardCode, orderId)
            )
        } else {
            // The cart is updated locally with an applied copy before the repository request, so
            // later reads see it applied at once.
            cartWithItems?.cart?.loyaltyProgramReward = reward.copy(isApplied = true)
            cartRepository.applyLoyalty(
                storeId, reward,
                ReviewOrderPresenterApplyLoyaltyProgramClosure2(this, reward, isProgressive)
            )
        }
    }

    fun hasCartId(): Boolean {
        // A cart counts as persisted only with a positive id. A null cart, cart or id gives false,
        // as does an id of 0.
        return cartWithItems?.cart?.id?.let { it > 0 } ?: false
    }

    fun whenStoreIsLoaded(callback: () -> Unit) {
        // The presenter is the lifecycle owner. LiveData delivers an already loaded store right
        // away, so the callback may run immediately.
        storeLiveData.observe(this, ReviewOrderPresenterWhenStoreIsLoadedClosure(this, callback))
    }

    /**
     * Only one promotion can be applied at a time,
     * so the other promotions are removed first.
     * @param promotion promotion which clicked by user.
     */
    fun applyPromotion(
        promotion: RewardInfo.Promotion,
        promotionId: Long? = null,
        code: String? = null,
        showProgress: Boolean = false
    ) {
        // Loading is shown for every promotion kind. The None branch and the no-reward path hide
        // it again.
        runWhenAttached { it.showLoading() }

        when (promotion) {
            RewardInfo.Promotion.Loyalty -> {
                // Both removals are queued before the loyalty load. With a cart already present,
                // they run synchronously in this call order.
                removeAppliedVoucher(AppSettings.getInstance().storeId)
                removeAppliedMemberGetMember(AppSettings.getInstance().storeId)
                runWithCart(ReviewOrderPresenterLoadLoyaltyProgramClosure(this, promotionId))
            }

            RewardInfo.Promotion.MemberGetMember -> {
                removeAppliedVoucher(AppSettings.getInstance().storeId)
                removeAppliedLoyaltyProgram(AppSettings.getInstance().storeId)
                val storeId2 = AppSettings.getInstance().storeId
                // Without a member-get-member reward nothing is applied, so the spinner shown
                // above must be hidden here.
                if (memberGetMember?.reward == null) runWhenAttached { it.hideLoading() }

                memberGetMember?.reward?.let { reward ->
                    val currentReward = cartWithItems?.cart?.loyaltyProgramReward
                    // Matching reward already active in the cart: it is shown without calling the
                    // repository.
                    if (currentReward != null && currentReward.isActive && currentReward.rewardId == reward.rewardId) {
                        val orderId = cartWithItems?.summaryText.orEmpty()
                        val rewardCode = currentReward.labelText.orEmpty()
                        val currentValue = currentReward.benefitText.orEmpty()
                        val isFreeShipping = reward.rewardType == Reward.RewardType.FreeShipping

                        runWhenAttached(
                            ReviewOrderPresenterApplyMemberGetMemberClosure(
                                isFreeShipping,
                                currentValue,
                                rewardCode,
                                orderId
                            )
                        )
                    } else {
                        // Local copy marked applied ahead of the server call, as in
                        // applyLoyaltyProgram.
                        cartWithItems?.cart?.memberGetMemberReward = reward.copy(isApplied = true)
                        cartRepository.applyMemberGetMember(
                            storeId2,
                            reward,
                            ReviewOrderPresenterApplyMemberGetMemberClosure2(this, reward)
                        )
                    }
                }
            }

            RewardInfo.Promotion.Voucher -> {
                removeAppliedMemberGetMember(AppSettings.getInstance().storeId)
                removeAppliedLoyaltyProgram(AppSettings.getInstance().storeId)
                // The voucher path passes code and showProgress on, so a code from a broadcast can
                // be loaded directly.
                loadVoucher(code, showProgress)
            }

            else -> runWhenAttached { it.hideLoading() }
        }
    }

    /**
     * Loads the voucher with the given code into the cart.
     */
    fun loadVoucher(code: String? = null, showProgress: Boolean = false) {
        // Queued until a cart exists, so a voucher broadcast received before the cart loads is not
        // lost.
        runWithCart(ReviewOrderPresenterLoadVoucherClosure(this, code, showProgress))
    }

    /**
     * The main action that appears when user push button to go to payment.
     * We need to confirm everything before go to payment.
     */
    fun onAboutToGoToPayment(paymentPreference: ReviewOrderFragment.PaymentPreference) {
        // Checks run in a fixed order, and the first failing one decides the screen: delivery
        // closed, then business hours, then address, then voucher, then payment routing.
        whenStoreIsLoaded {
            // A cart without a positive id, while delivery is enabled by settings, is treated as
            // delivery closed.
            if (!hasCartId() && store?.isDeliveryEnabledBySettings == true) {
                runWhenAttached { it.showDeliveryIsClosed() }
                return@whenStoreIsLoaded
            }
            // Neither an open business hour nor a persisted cart.
            if (!hasBusinessHours() && !hasCartId()) {
                runWhenAttached(ReviewOrderPresenterOnAboutToGoToPaymentClosure1x2(this))
            } else if (cartWithItems?.cart?.address == null) {
                runWhenAttached { it.summoningDeliveryAddress() }
            } else {
                val voucher = cartWithItems?.cart?.voucher
                // A voucher blocks payment unless it is applied and either is not a discount
                // voucher or yields a positive discount. For example, an applied discount voucher
                // with computeDiscount 0.0 is invalid and reopens the coupon screen. An applied
                // non-discount voucher passes whatever the discount is.
                val voucherIsInvalid = if (voucher != null) {
                    val hasNoDiscount = (cartWithItems?.computeDiscount() ?: 0.0) <= 0.0
                    !(voucher.isApplied() && (!voucher.isDiscount() || !hasNoDiscount))
                } else {
                    false
                }
                if (voucherIsInvalid) {
                    runWhenAttached { it.onApplyCoupon() }
                } else if (store?.offlinePaymentAvailable != false) {
                    // When online payment is not offered, or the user chose to pay on delivery,
                    // the inner check picks between the confirm-order and delivery-payment
                    // screens. Otherwise the online payment screen opens.
                    if (store?.onlinePaymentAvailable != true
                        || paymentPreference == ReviewOrderFragment.PaymentPreference.OnDelivery
                    ) {
                        // Force-unwraps both the store and its flag. A null in either throws here.
                        val onlinePaymentAvailable = store!!.onlinePaymentAvailable!!
                        if (onlinePaymentAvailable
                            && paymentPreference == ReviewOrderFragment.PaymentPreference.NotSet
                        ) {
                            runWhenAttached { it.onShowConfirmOrderFragment() }
                        } else {
                            runWhenAttached { it.openUnimplementedDeliveryPaymentFragment() }
                        }
                    } else {
                        runWhenAttached { it.openOnlinePaymentFragment() }
                    }
                } else {
                    runWhenAttached { it.openOnlinePaymentFragment() }
                }
            }
        }
    }

    fun onDeleteItem(itemWithProperties: ItemWithProperties, function: (Boolean) -> Unit) {
        // Without a cart the callback is never invoked.
        val cartWithItems = this.cartWithItems ?: return
        // Tracked before removal, so the reported totals describe the cart as it was before the
        // item was deleted.
        trackOrderEvent("remove", "cart")
        cartRepository
            .removeItem(cartWithItems, itemWithProperties, ReviewOrderPresenterOnDeleteItemClosure(function))
    }

    /**
     *Force update cart.
     */
    fun safeUpdateTotal() {
        // Runs the update once a cart is available, even if none has arrived yet.
        runWithCart(ReviewOrderPresenterSafeUpdateTotalClosure(this))
    }

    fun onSelectOrderNow(orderId: Long) {
        whenStoreIsLoaded {
            // A timestamp of 0L with a null value clears any scheduled time, so the order is
            // placed for now.
            cartRepository.setScheduledTimestamp(orderId, 0L, null)
            if (isStoreOpen()) {
                runWhenAttached { it.clearFormForOrderNow() }
            } else {
                runWhenAttached { it.showDeliveryIsClosed() }
            }
        }
    }

    /**
     * As long as we have an updated/new cart, we need to set up Promotions <br></br>
     * so we know which Promotion should be tried.
     */
    fun setUpPromotions() {
        // The promotions step is queued until a cart exists. setUpCart runs immediately and simply
        // returns if the cart or store is still missing.
        runWithCart(ReviewOrderPresenterSetUpPromotionsClosure(this))
        setUpCart()
    }

    fun setUpCart() {
        // Needs a cart, its inner cart and a store. If any is missing, nothing is shown and
        // cartTotal keeps its old value.
        val cartWithItems = cartWithItems ?: return
        val cart = cartWithItems.cart ?: return
        val store = store ?: return
        val isPickUp = cart.address?.isTakeout ?: false
        val deliveryFee = store.getDeliveryFee(isPickUp)
        val settingsAmount = store.settingsAmount
        val isFreeDelivery = cartWithItems.isFreeDelivery(settingsAmount)
        val subtotal = cartWithItems.computeSubtotal()
        val grandTotal = cartWithItems.computeGrandTotal(settingsAmount)
        val deliveryFeeMoney = cartWithItems.calculateDeliveryFee(0.0)
        val notes = cart.notes
        // Label priority is pickup, then free delivery, then the delivery fee as currency. Pickup
        // wins even when delivery would also be free.
        val finalDeliveryFee = when {
            isPickUp -> application.getString(R.string.pick_up_at_the_store)
            isFreeDelivery -> application.getString(R.string.free)
            else -> deliveryFeeMoney.toCurrency()
        }
        // cartTotal is the subtotal after discounts. The split threshold below and getCartTotal
        // use it.
        cartTotal = cartWithItems.computeSubtotalAfterDiscount()
        runWhenAttached(
            ReviewOrderPresenterOnSetUpCartClosure(
                notes, grandTotal, subtotal,
                deliveryFee, isPickUp, settingsAmount, finalDeliveryFee
            )
        )
        runWhenAttached { it.setUpAddressAttribute() }

        // So now, we have a Cart and Store. Let's see if our Store supports Split Payment
        if (store.splittingConfig?.acceptSplitPayment == true) {
            val minValueOfEachInstallment = store.splittingConfig?.minValueOfEachInstallment
            if (minValueOfEachInstallment != null) {
                // Splitting needs at least two installments, so the threshold is twice the minimum
                // installment. With a minimum of 10.0 the threshold is 20.0. A cartTotal of 15.0
                // shows the "from 20.0" hint, and 25.0 clears the hint and fetches a simulated
                // split.
                val minForEnablingSplittingPayment = 2 * minValueOfEachInstallment
                if (cartTotal < minForEnablingSplittingPayment) {
                    val min = application.getString(R.string.split_the_payment)
                        .colorize(AppSettings.getInstance().color)
                    val split = application.getString(
                        R.string._in_orders_from_x,
                        minForEnablingSplittingPayment.toCurrency()
                    )
                    // Concatenation keeps the color span on the first part of the message.
                    val splitMessage = TextUtils.concat(min, split)
                    runWhenAttached(ReviewOrderPresenterUpdateSplittingClosure(splitMessage))
                } else {
                    runWhenAttached { it.updateSplitting(null) }
                    cardRepository.fetchSimulatedSplitting(cartTotal, "", true, ReviewOrderPresenterUpdateSplittingClosure3(this))
                }
            }
        }
    }

    fun refreshDeliveryFee() {
        // Does nothing when the cart has no address yet.
        val address = cartWithItems
            ?.cart
            ?.address ?: return

        val scheduleStringDate = cartWithItems?.cart?.scheduledDate?.toScheduleString()
        // Resubmits the same address with the current schedule. The returned address then replaces
        // the cart's, which can carry an updated fee.
        addressRepository.submitAddress(address, AppSettings.getInstance().storeId, scheduleStringDate) { updatedAddress ->
            cartWithItems?.cart?.address = updatedAddress
        }
    }

    fun removeAppliedPromotion() {
        // Computed before any removal, from the loaded promotion fields. A voucher alone does not
        // set it.
        val hasPromotion = loyaltyProgram != null || memberGetMember != null
        val storeId = AppSettings.getInstance().storeId
        removeAppliedVoucher(storeId)
        removeAppliedMemberGetMember(storeId)
        removeAppliedLoyaltyProgram(storeId)
        runWhenAttached(ReviewOrderPresenterRemoveAppliedPromotionClosure(hasPromotion))
    }

    fun loadBusinessHours(storeId: String) {
        mBusinessHourRepository.requestBusinessHours().observe(this) { result ->
            mBusinessHour = (result as? BusinessHourRepository.Result.Success)?.data?.let { ArrayList(it) }
            runWhenAttached { it.onBusinessHourLoaded(storeId, hasBusinessHours()) }
        }
    }

    fun saveAddress(
        address: Address
    ) {
        whenStoreIsLoaded {
            // Safe to unwrap only because this runs inside whenStoreIsLoaded. The store field must
            // already be set by then.
            val storeId = store!!.id
            val orderScheduleString = cartWithItems?.cart?.scheduledDate?.toScheduleString()
            addressRepository.submitAddress(
                address, storeId, orderScheduleString,
                ReviewOrderPresenterSaveAddressClosure1x1(this, address)
            )
        }
    }

    fun searchLoyalty() {
        promotionsRepository.loadPromotions { promotions ->
            val loyaltyProgram = promotions?.loyalty
            // Stops once, on the first call, when a loyalty reward is available and the user is
            // not logged in. A second call finds hasLoyaltyPrompt set and goes on.
            if (loyaltyProgram != null
                && loyaltyProgram.userProgress?.isRewardAvailable == true
                && !isUserLoggedIn && !hasLoyaltyPrompt
            ) {
                hasLoyaltyPrompt = true
                return@loadPromotions
            }

            // Reset so that the address check runs again before moving on to payment.
            isAddressChecked = false
            whenStoreIsLoaded(ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure(this))
        }
    }

    fun trackOrderEvent(action: String, category: String) {
        val cartWithItems = cartWithItems ?: return
        // A missing store or settings amount counts as 0.0 in the totals.
        val settingsAmount = store?.settings?.amount ?: 0.0
        analytics().enqueue(
            category, action, mapOf(
                "order_total" to cartWithItems.computeGrandTotal(settingsAmount),
                "order_subtotal" to cartWithItems.computeSubtotal(),
                "order_discount" to cartWithItems.computeDiscount(),
                "order_delivery_fee" to cartWithItems.calculateDeliveryFee(settingsAmount),
                "order_amount" to cartWithItems.items?.size
            )
        )
    }

    fun observeUser() {
        userRepository.userLiveData.observe(this) { loadedUser ->
            user = loadedUser
        }
    }

    var voucherReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The code may be null. loadVoucher is still called with it.
            val code = intent?.extras?.getString("apply_voucher")
            loadVoucher(code)
        }
    }
    var dropOffBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Bundle.getLong gives 0 when the key is absent, and applyCartDropOff ignores ids of 0
            // or less. Missing extras give null.
            val dropOffId: Long? = intent?.extras?.getLong("drop_off_id")
            applyCartDropOff(dropOffId)
            runWhenAttached { it.showLoading() }
        }
    }
    var rewardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val reward = intent?.extras?.getParcelable<RewardInfo>("reward") ?: return
            // Unknown promotion strings map to None, which applyPromotion handles by only hiding
            // the loading indicator.
            val promotion = when (reward.promotion) {
                "loyalty" -> RewardInfo.Promotion.Loyalty
                "mgm" -> RewardInfo.Promotion.MemberGetMember
                "voucher" -> RewardInfo.Promotion.Voucher
                else -> RewardInfo.Promotion.None
            }
            applyPromotion(promotion, reward.rewardId, reward.code)
        }
    }

    fun runWithCart(function: () -> Unit) {
        // Takes only the first non-null cart, then the subscription ends. Errors are swallowed, so
        // a failed wait never runs the function.
        cartSubject
            .filter { it != null }
            .first()
            .subscribe({ function() }, { })
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // Without the key, the current value is kept.
            if (containsKey("business_hour")) {
                mBusinessHour = getParcelableArrayList("business_hour")
            }
        }
    }

    fun applyVoucher(voucher: Voucher) {
        val storeId = AppSettings.getInstance().storeId

        val currentVoucher = cartWithItems?.cart?.voucher

        // Same code and already applied: the applied flag is recomputed in place against the
        // current cart, so it can turn false if the cart no longer qualifies.
        if (currentVoucher != null && currentVoucher.isApplied() && currentVoucher.code == voucher.code) {
            val voucherCode = currentVoucher.typeLabel
            val orderId = cartWithItems?.summaryText ?: ""
            val rewardCode = currentVoucher.title
            val isShipping = currentVoucher.isShipping()
            val canApplyVoucher = cartWithItems?.canApplyVoucher(currentVoucher) ?: false

            cartWithItems?.cart?.voucher?.apply { applied = canApplyVoucher }

            runWhenAttached(
                ReviewOrderPresenterApplyVoucherClosure(
                    isShipping,
                    rewardCode,
                    voucherCode,
                    orderId
                )
            )
        } else {
            val canApplyVoucher = cartWithItems?.canApplyVoucher(voucher) ?: false
            // Read before the cart's voucher is overwritten below. Moving this line after that
            // assignment would make it always false.
            val hasNoVoucher = currentVoucher == null

            // The cart keeps the new voucher even when it cannot be applied, flagged through
            // applied.
            cartWithItems?.cart?.voucher = voucher.copy(applied = canApplyVoucher)

            // Applicable vouchers are applied. A first, non-applicable voucher is only added.
            // Replacing an existing voucher with a non-applicable one shows its conditions instead
            // of calling the repository.
            if (canApplyVoucher) {
                cartRepository.applyVoucher(storeId, voucher, ReviewOrderPresenterApplyVoucherClosure2(voucher, this))
            } else if (hasNoVoucher) {
                cartRepository.addVoucher(storeId, voucher, ReviewOrderPresenterApplyVoucherClosure3(voucher, this))
            } else {
                val title = voucher.title
                val conditionsText = voucher.conditionsText.orEmpty()

                runWhenAttached(ReviewOrderPresenterApplyVoucherClosure4(title, conditionsText))
            }
        }
    }

    fun isStoreOpen(): Boolean {
        // Only an explicit true counts, so a missing store or flag reads as closed.
        return store?.isSettingsActive == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observePromotions()
        storeLiveData.observe(this, ReviewOrderObserver(this, 2))
        observeUser()
        // Receivers are registered on the application's local broadcast manager, so they outlive
        // any single view. onDestroy must unregister them.
        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
            .registerReceiver(voucherReceiver, IntentFilter().apply {
                addAction("Notifications.applyVoucher")
            })
        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
            .registerReceiver(dropOffBroadcastReceiver, IntentFilter().apply {
                addAction("Notifications.applyCartDropOff")
            })
        LocalBroadcastManager.getInstance(DeliveryApplication.instance)
            .registerReceiver(rewardReceiver, IntentFilter().apply {
                // Both redeem actions go to the same receiver and flow into applyPromotion.
                addAction("Rewards.redeemReward")
                addAction("Loyaltyprograms.redeemPrize")
            })
    }

    override fun onDestroy() {
        // Clearing the reference after unsubscribing keeps a later onDestroy from acting on it
        // twice.
        subscription?.unsubscribe()
        subscription = null

        // Unregisters on the same process-wide LocalBroadcastManager that onCreate registered
        // with.
        LocalBroadcastManager.getInstance(application)
            .unregisterReceiver(voucherReceiver)

        LocalBroadcastManager.getInstance(application)
            .unregisterReceiver(dropOffBroadcastReceiver)

        LocalBroadcastManager.getInstance(application)
            .unregisterReceiver(rewardReceiver)

        super.onDestroy()
    }

    override fun onResume() = runWithCart {
        // An empty or missing item list means there is nothing to base upsell on.
        if (cartWithItems?.items.isNullOrEmpty()) return@runWithCart
        val cart = cartWithItems ?: return@runWithCart

        if (!candidateItems.isNullOrEmpty()) {
            // Keep only the candidates that are not in the cart yet
            val upsellItems = candidateItems?.filter { candidateItem ->
                cart.items?.any { cartItem ->
                    cartItem.item?.let { it.id == candidateItem.id } == true
                } != true
            }
            if (upsellItems != null) {
                runWhenAttached(ReviewOrderPresenterRequestUpsellItemsClosure1x1(upsellItems))
            }
        } else {
            val storeUid = AppSettings.getInstance().store
            if (storeUid != null) {
                // Collects the non-null ids of cart items for the upsell request. Entries without
                // an item are skipped.
                val cartItemsIds = cart.items
                    ?.asSequence()
                    ?.map { it.item?.id }
                    ?.filter { it != null }
                    ?.map { it!! }
                    ?.toList()
                if (cartItemsIds != null) {
                    mUpsellItemRepository.requestUpsellItems(storeUid, cartItemsIds)
                        .observe(this, ReviewOrderObserver(this, 3))
                }
            }
        }
    }

    /**
     * Passes the cart total to [callback] once the cart and the store are loaded.
     */
    fun getCartTotal(callback: (Double) -> Unit) = runWithCart {
        // Waits for the cart first and then for the store, so the callback sees a total computed
        // by setUpCart for both.
        whenStoreIsLoaded(ReviewOrderPresenterGetCartTotalClosure1x1(this, callback))
    }

    fun getInfoForRedeemRewards(callback: (Map<String, String>) -> Unit) {
        runWithCart {
            // Item ids are joined with commas. For ids 4 and 9 the result is "4,9", and with no
            // cart it is empty.
            val items = cartWithItems?.buildItemList()
                ?.mapNotNull { it.id }
                ?.joinToString(",") ?: ""
            val scheduling = cartWithItems?.cart?.scheduledDate?.toScheduleString() ?: ""
            // Double.toString form, so 12.5 becomes "12.5".
            val subtotal = cartWithItems?.computeSubtotal().toString()
            callback(
                mapOf(
                    "subtotal" to subtotal,
                    "scheduling" to scheduling,
                    "items" to items,
                    "from" to "cart"
                )
            )
        }
    }

    fun findCartItemById(id: Long?): ItemWithProperties? {
        val cart = cartWithItems ?: return null
        // Matches on the item's uid. A null id matches the first item whose uid is also null.
        return cart.items?.firstOrNull {
            it.item?.uid == id
        }
    }

    fun hasBusinessHours(): Boolean {
        // True as soon as any entry reports openNow as true. A null flag counts as closed.
        val isBusinessHourOpen = (mBusinessHour ?: arrayListOf()).filter { it.openNow == true }
        return isBusinessHourOpen.isNotEmpty()
    }

    fun applyCartDropOff(dropOffId: Long?) {
        val storeUid = AppSettings.getInstance().store ?: return

        // Returns early for a missing store uid and for a null, zero or negative id, before any
        // observer or request is started.
        if (dropOffId == null || dropOffId <= 0L) return
        observePromotions()
        // On each store emission, the store is stored and the cart is rebuilt with it.
        storeLiveData.observe(this) { loadedStore ->
            store = loadedStore
            setUpCart()
        }
        observeUser()
        DeliveryApplication.instance.webservices
            .getCartDropOffById(AppSettings.getInstance().brand, storeUid, dropOffId)
            .compose(DefaultSchedulers())
            .doOnSubscribe {
                runWhenAttached { it.showLoading() }
            }
            .doOnCompleted {
                runWhenAttached { it.hideLoading() }
            }
            .subscribe({ cartDropOff ->
                runWhenAttached { it.onCartDropOffLoaded(cartDropOff) }
            }, {
                runWhenAttached { it.hideLoading() }
            })
    }

    fun observePromotions() {
        val storeId = AppSettings.getInstance().storeId
        // Promotions are looked up by the store id current at call time, and each emission goes
        // through promotionsObserver.
        promotionsRepository.findPromotions(storeId).observe(this, promotionsObserver)
    }
}
