/*
 * Drives a checkout step where the user picks an offline payment method, optionally states how
 * much change they need, and submits the order. onCreate observes the store, cart and summary
 * LiveData; a store emission triggers loadPaymentMethods, whose response is cached, sorted, handed
 * to the fragment's adapter and scanned into methodEnabled. Selection and toggle callbacks fill
 * the shared paymentOrder, which onFinishOrder checks against the order total from component
 * before passing it to component.finishOrder. Fragment calls go through runWhenAttached, and
 * onDestroy cancels the pending request and resets the order.
 */
package com.ellenia.direto.presenters

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.PaymentMethod
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.UnexpectedResponse
import com.ellenia.theReefLoungeBurger.R
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.internal.operators.OnSubscribeFromIterable
import timber.log.Timber

class PaymentMethodsPresenter : SimplePresenter<PaymentMethodsFragment>(), CheckoutDialogMakerInterface {

    /**
     * Held so onDestroy can unsubscribe from a payment-methods request that is still running.
     */
    private var paymentMethodsSubscription: Subscription? = null

    /**
     * Last state of the "no change needed" toggle, kept apart from paymentOrder so a newly
     * selected change-needing method gets the same state back.
     */
    private var noChangeNeeded = false

    /**
     * Set only after a response with a non-null list arrives; once set, loadPaymentMethods reuses
     * it and does not fetch again.
     */
    private var paymentMethodsResponse: PaymentMethodsResponse? = null
    private var paymentMethods: List<PaymentMethod>? = null

    private var paymentOrder: PaymentOrder = PaymentOrder()
    /**
     * Maps method id to its askForChange flag; an id missing from the map reads as not needing
     * change in onFinishOrder.
     */
    private val methodEnabled = mutableMapOf<Long, Boolean>()

    val component: PaymentPresenterComponent by lazy { PaymentPresenterComponent() }
    private val mCartRepository by lazy { CartRepository() }
    val mAddressRepository by lazy { AddressRepository() }

    override fun showFieldErrors(fields: Map<String, CharSequence>) {
        runWhenAttached { fragment -> fragment.showError(fields) }
    }

    /**
     * Returns without doing anything when no store is set. A failed request is not cached, so the
     * retry action fetches again.
     */
    fun loadPaymentMethods() {
        val settings = AppSettings.getInstance()
        val store = settings.store ?: return

        if (paymentMethodsResponse == null) {
            runWhenAttached { fragment -> fragment.paymentMethodAdapter?.showLoading() }

            paymentMethodsSubscription = DeliveryApplication.instance.webservices
                    .paymentMethods(AppSettings.getInstance().brand, store)
                    .compose(DefaultSchedulers())
                    .subscribe(object: Subscriber<Any>() {
                        override fun onError(e: Throwable) {
                            runWhenAttached { fragment -> fragment.showErrorWithRetry(e) { loadPaymentMethods() }  }
                            runWhenAttached { fragment -> fragment.hideLoading() }
                        }

                        override fun onCompleted() {
                            runWhenAttached { fragment -> fragment.hideLoading() }
                        }

                        override fun onNext(t: Any?) {
                            onGotResponse(t as PaymentMethodsResponse)
                        }
                    })
        } else {
            onGotResponse(paymentMethodsResponse!!)
        }
    }

    /**
     * A null payment_forms list is not cached and leads to a retry prompt instead.
     */
    fun onGotResponse(t: PaymentMethodsResponse) {
        val paymentMethods = t.data?.payment_forms
        if (paymentMethods != null) {
            paymentMethodsResponse = t

            val methodList = paymentMethods.toMutableList()
            // The store's settings amount decides the order. For example, [card(askForChange
            // false), cash(true)] becomes [cash, card] when the amount is 5.0 and stays [card,
            // cash] when it is 0.0 or missing.
            val minDelivery = component.store?.settings?.amount ?: 0.0

            if (minDelivery > 0.0) {
                if (methodList.size > 1){
                    methodList.sortByDescending { it.askForChange }
                }
            } else {
                if (methodList.size > 1) {
                    methodList.sortBy { it.askForChange }
                }
            }

            this.paymentMethods = methodList

            runWhenAttached { fragment -> fragment.setupAdapter(methodList, this) }

            // Check methods that need change and set as enabled
            Observable.create(OnSubscribeFromIterable(methodList))
                    .subscribe(object: OnNextSubscriber<Any>() {
                        override fun onNext(n: Any) {
                            val method = n as PaymentMethod
                            methodEnabled[method.id!!.toLong()] = method.askForChange ?: false
                        }
                    })
        } else {
            Timber.d(Throwable(), "Got no payment methods from webservice")
            runWhenAttached { fragment -> fragment.showErrorWithRetry(UnexpectedResponse()) { loadPaymentMethods() } }
        }
    }

    fun onSelectPaymentMethod(id: Long?, name: String?, needsChange: Boolean) {
        runWhenAttached { fragment -> fragment.selectPaymentMethod(id) }

        paymentOrder.id = id
        paymentOrder.name = name

        // Change-needing methods reuse the remembered toggle, so paymentOrder.noNeedChange becomes
        // true or false and never null here.
        if (needsChange) {
            // Restore the last state of the "no change needed" toggle
            paymentOrder.noNeedChange = noChangeNeeded
            runWhenAttached { fragment -> fragment.showChangeInput(noChangeNeeded) }
        } else {
            // Clearing both fields keeps a change amount from an earlier cash-like selection from
            // being sent with this method.
            paymentOrder.noNeedChange = null
            paymentOrder.requiredChange = 0.0
            runWhenAttached { fragment -> fragment.hideChangeInput() }
        }
    }

    fun onToggleNoChangeNeed(enabled: Boolean) {
        // Remember this state for future selected methods
        paymentOrder.noNeedChange = enabled
        noChangeNeeded = enabled

        runWhenAttached { fragment -> fragment.toggleNoChangeNeed(enabled) }
    }

    fun setChangeAmount(stringChange: String) {
        // set required change
        paymentOrder.requiredChange = stringChange.replace("^[^\\d]$".toRegex(), "").toDoubleOrNull()
    }

    fun onFinishOrder() {
        val paymentMethodId = paymentOrder.id
        // An id of null or 0 counts as no selection.
        if (paymentMethodId == null || paymentMethodId.toInt() == 0) {
            runWhenAttached { fragment -> fragment.showMessage(application.getString(R.string.should_select_payment_method))}
            return
        }

        val enabled = methodEnabled[paymentMethodId] == true
        // If user is trying to pay with money
        if (enabled && paymentOrder.noNeedChange == false) {
            val orderTotal = component.calculateOrderTotal(true)
            val change = paymentOrder.requiredChange

            // If user has put wrong value for change
            if (change == null || change < orderTotal) {
                runWhenAttached { fragment -> fragment.showMessage(application.getString(R.string.invalid_change))}
                return
            }
        }

        // Disabling the list and the button blocks a second submission while the request runs. A
        // dialog is only created when none is showing and the activity is still alive.
        runWhenAttached { fragment ->
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).isEnabled = false
            fragment.requireView().findViewById<Button>(R.id.finishOrderBtn).isEnabled = false
            if (!fragment.requireActivity().isFinishing && fragment.progressDialog == null) {
                fragment.progressDialog = ProgressDialog.show(fragment.requireActivity(),
                        fragment.resources.getString(R.string.loading),
                        fragment.resources.getString(R.string.sending_order), true, false)
                fragment.progressDialog!!.show()
            }
        }

        // This is the same PaymentOrder instance, not a copy, so edits made before the request is
        // sent still reach it.
        val order = paymentOrder
        val subscriber = object : OnNextSubscriber<SubmitOrderResponse>() {
            override fun onError(e: Throwable) {
                runWhenAttached { fragment -> fragment.dismissProgress() }
                runWhenAttached { fragment -> fragment.showMessage(application.getString(R.string.generic_error)) }
            }

            override fun onNext(n: SubmitOrderResponse) {
                val orderResponse = n

                runWhenAttached { fragment -> fragment.dismissProgress() }

                // The progress dialog is dismissed first, and the component then handles the
                // response, calling back through the CheckoutDialogMakerInterface methods below.
                component.onGotFinishOrderResponse(this@PaymentMethodsPresenter, orderResponse)
            }
        }
        component.finishOrder(order, subscriber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any change to this store's cart triggers a delivery-fee recalculation.
        mCartRepository.getCartWithItemsLiveData(AppSettings.getInstance().storeId).observe(this, Observer { updateDeliveryFee() })
        // Each store emission calls loadPaymentMethods, which only fetches until a response has
        // been cached.
        component.storeLiveData.observe(this, Observer { loadPaymentMethods() })
        // Starts the recalculation whose result arrives through summaryLiveData, observed on the
        // next line.
        component.updateOrderDetails()
        component.summaryLiveData.observe(this, Observer { summary -> runWhenAttached { fragment -> fragment.showSummary(summary) } })

        component.sendCheckoutEvent("select_offline_payment")
    }

    override fun onDestroy() {
        if (paymentMethodsSubscription != null) {
            paymentMethodsSubscription!!.unsubscribe()
            paymentMethodsSubscription = null
        }

        // The list items are the same objects held in the cached response, so clearing isSelected
        // also resets them for any later reuse of that response.
        val paymentMethods = this.paymentMethods

        if (paymentMethods != null && paymentMethods.isNotEmpty()) {
            for (mPaymentMethod in paymentMethods) {
                mPaymentMethod.isSelected = false
            }

            this.paymentMethods = null
        }

        // Dispose object
        paymentOrder = PaymentOrder()

        super.onDestroy()
    }

    override fun showOrderTotal(total: Long) {
        runWhenAttached { fragment -> fragment.showCheckoutDone(total) }
    }

    override fun showMissingFields(fields: List<MissingField>) {
        runWhenAttached { fragment -> fragment.showFillAdditionalUserInfo(fields) }
    }

    override fun showWarnings(fields: Map<String, CharSequence>) {
        runWhenAttached { fragment -> fragment.showFeeMismatchError(fields) }
    }

    fun updateDeliveryFee() {
        // Passes an empty callback, so nothing runs here after the fee update.
        component.updateDeliveryFee { }
    }

}
