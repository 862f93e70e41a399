/*
 * Shows the cart review screen: address or takeout mode, wait time or schedule, delivery fee,
 * promotions and rewards, installment splitting, and a finish button whose label and clickability
 * follow the price-loading flag and mFinishButtonState. ReviewOrderPresenter owns the cart data,
 * and the public show/hide/set methods here change views and the @State fields. Icepick saves
 * those fields across recreation, and setupViews applies them to the new views. Login, payment,
 * address, scheduling and item-editing screens are started with request codes 200 to 204.
 * onActivityResult routes each result back into the presenter, its cart repository or the local
 * fields. Most methods use synthetic view references, so they need the view to be inflated.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.listeners2.ReviewOrderClickListener2
import app.listeners2.ReviewOrderObserver
import com.ellenia.direto.activities.OnOrOfflinePaymentActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.ellenia.direto.extensions.formatCalendar
import com.ellenia.direto.extensions.parseCalendar
import com.ellenia.direto.extensions.tracker
import com.ellenia.direto.extensions.tint
import com.ellenia.direto.extensions.tintImage
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.interfaces.GenericDialogParentInterface
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.model.wrapper.DropOffResponse
import com.ellenia.direto.presenters.DropOffResponseAction
import com.ellenia.direto.presenters.ReviewOrderPresenter
import com.ellenia.direto.presenters.ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3
import com.ellenia.direto.presenters.ReviewOrderPresenterOnAboutToGoToPaymentClosure1x4
import com.ellenia.direto.presenters.ReviewOrderPresenterOnAboutToGoToPaymentClosure1x5
import com.ellenia.direto.presenters.ReviewOrderPresenterOnAboutToGoToPaymentClosure1x6
import com.ellenia.direto.presenters.ReviewOrderPresenterOnAboutToGoToPaymentClosure1x7
import com.ellenia.direto.presenters.ReviewOrderPresenterUpdateSplittingClosure2
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.ReviewOrderViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import icepick.State
import kotlinx.android.synthetic.main.fragment_review_order.*
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

class ReviewOrderFragment : BasePresenterFragment(), NavigationTabInterface, GenericDialogParentInterface,
    ItemErrorDialogParentInterface {
    /**
     * proceedToPayment reads this to choose the online payment screen over the generic
     * payment-methods intent, then resets it to NotSet. A login result other than RESULT_OK on
     * request 201 also resets it.
     */
    enum class PaymentPreference {NotSet, Online, OnDelivery}

    /**
     * Key passed to setScheduledTimestamp when a schedule result (request 203) arrives. It stays 0
     * unless something outside this class sets it.
     */
    @JvmField @State var mStoreId: Long = 0

    /**
     * Finish-button state shown once prices have loaded. While isLoadingPrices is true,
     * updateFinishButton shows LOADING whatever this holds.
     */
    @JvmField @State var mFinishButtonState = FinishButtonState.LOADING

    /**
     * Address text and takeout flag as last given to setAddressAndType. A null address is stored
     * as "", and setupViews replays both onto fresh views.
     */
    @JvmField @State var mAddress = ""
    /**
     * An empty string means the fee rows are hidden in setupViews. Otherwise the fee also ends the
     * delivery and scheduled lines built by updateScheduleText.
     */
    @JvmField @State var mDeliveryFee = ""
    @JvmField @State var mIsTakeout = false
    @JvmField @State var mHasTakeOut = false
    /**
     * Null or blank means order-now, so updateScheduleText shows the wait time. Any other text
     * switches it to the scheduled-status line.
     */
    @JvmField @State var mScheduledDescription: String? = null
    /**
     * The delivery range is built only when both mMinWait and mMaxWait are non-null. For takeout,
     * mTakeoutTime is preferred over mMaxWait.
     */
    @JvmField @State var mMinWait: Int? = null
    @JvmField @State var mMaxWait: Int? = null
    @JvmField @State var mShowOnlinePaymentOption = false
    @JvmField @State var mTakeoutTime: Int? = null
    /**
     * Filled from the "business_hour" argument in onCreate or copied from the presenter.
     * showClosedStoreDialog reads it to find the next opening time.
     */
    @JvmField @State var mBusinessHours: ArrayList<BusinessHour>? = null
    /**
     * Set to true the first time the scroll view cannot scroll further down. Nothing in this class
     * resets it to false.
     */
    @JvmField @State var mScrolledToBottom = false

    /**
     * The dialog is dismissed in onDestroy, proceedToPayment and dismissDialog. Only dismissDialog
     * also clears the reference.
     */
    @JvmField var dialog: AlertDialog? = null
    @JvmField var bottomSheet: BottomSheetDialogFragment? = null
    var currentDialog: DialogFragment? = null

    /**
     * Lazy, so the ViewModel is resolved on first access with this fragment as owner. It therefore
     * survives configuration changes along with the fragment.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(ReviewOrderViewModel::class.java) }
    val viewModel by viewModelLazy
    /**
     * Unchecked cast, which throws if presenter is another type. onTabSelected uses a safe cast
     * instead.
     */
    val reviewPresenter: ReviewOrderPresenter
        get() = presenter as ReviewOrderPresenter

    /**
     * Set from the "address_fallback" extra of a request-200 result, then sent back to the online
     * payment screen on the next proceedToPayment.
     */
    @JvmField var fallbackAddress: Address? = null
    @State @JvmField var mPaymentPreference = PaymentPreference.NotSet
    @JvmField var snackbar: Snackbar? = null

    /**
     * mMinimumOrder is formatted as currency into the MINIMUM_ORDER button label.
     */
    @State @JvmField var mTotalPrice: Double? = 0.0
    @State @JvmField var mSubtotalPrice: Double? = 0.0
    @State @JvmField var mMinimumOrder: Double? = 0.0
    @State @JvmField var mTotal = ""
    /**
     * Cleared by onCartSetUp.
     */
    @JvmField var isFirstLoad = true
    /**
     * Starts true, so the finish button reads "loading" until onPricesLoaded runs.
     */
    @JvmField var isLoadingPrices = true

    override fun getSnackbarAnchor(): View? = coordinatorLayout

    /**
     * requireView throws IllegalStateException when called before onCreateView or after the view
     * is destroyed.
     */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    fun showSnackbar(message: String) {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    fun showChangeSchedule() {
        layoutChangeSchedule.visibility = View.VISIBLE
    }

    fun hideChangeSchedule() {
        layoutChangeSchedule.visibility = View.GONE
    }

    /**
     * Same closed-store dialog, but without the option to schedule.
     */
    fun showDeliveryIsClosed() = showClosedStoreDialog(false)

    fun openOnlinePaymentFragment() = ReviewOrderPresenterOnAboutToGoToPaymentClosure1x5(this)

    fun openUnimplementedDeliveryPaymentFragment() = ReviewOrderPresenterOnAboutToGoToPaymentClosure1x7(this)

    fun summoningDeliveryAddress() = ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3(this)

    fun onApplyCoupon() = ReviewOrderPresenterOnAboutToGoToPaymentClosure1x4(this)

    /**
     * The negative button label depends on mIsTakeout. The method returns without showing anything
     * when the fragment is not attached.
     */
    fun onShowConfirmOrderFragment() {
        val context = context ?: return
        DialogBuilder(context)
            .setTitle(R.string.payment_methods)
            .setPositiveButton(R.string.paid_through_app) { _, _ -> ReviewOrderPresenterOnAboutToGoToPaymentClosure1x6(this) }
            .setNegativeButton(if (mIsTakeout) R.string.pay_on_takeout else R.string.pay_on_delivery) { _, _ ->
                ReviewOrderPresenterOnAboutToGoToPaymentClosure1x7(this)
            }
            .show()
    }

    fun clearFormForOrderNow() {
        mScheduledDescription = null
        updateScheduleText()
    }

    /**
     * For takeout, the store's address is shown in place of the cart's. With no cart address,
     * isTakeout defaults to false and the label falls back to address_not_provided.
     */
    fun setUpAddressAttribute() {
        val address = reviewPresenter.cartWithItems?.cart?.address
        val isTakeout = address?.isTakeout ?: false
        setAddressAndType(if (isTakeout) reviewPresenter.store?.formattedAddress else address?.formattedAddress, isTakeout)
    }

    /**
     * A null text is handed to the splitting closure. Any other text is shown right away with the
     * edit dialog enabled.
     */
    fun updateSplitting(text: CharSequence?) {
        if (text == null) ReviewOrderPresenterUpdateSplittingClosure2(this) else showSplitting(text, true)
    }

    /**
     * Only the presenter's business hours are copied. Neither parameter is read here.
     */
    fun onBusinessHourLoaded(storeId: String, hasBusinessHours: Boolean) {
        mBusinessHours = reviewPresenter.mBusinessHour
    }

    fun onCartDropOffLoaded(cartDropOff: DropOffResponse) = DropOffResponseAction(reviewPresenter, 0).call(cartDropOff)

    /**
     * Marks that the first cart load has finished, then redraws the finish button.
     */
    fun onCartSetUp() {
        isFirstLoad = false
        updateFinishButton()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Toolbar setup is deferred through runWhenAttached, because the hint can arrive before
        // the fragment is attached.
        if (isVisibleToUser) runWhenAttached(ReviewOrderFragmentSetupToolbarClosure(this))
    }

    override fun onTabSelected() {
        (presenter as? ReviewOrderPresenter)?.setUpPromotions()
    }

    override fun onTabReselected() {
        scrollView?.fullScroll(View.FOCUS_UP)
    }

    /**
     * Returns false whatever the cart or screen state.
     */
    override fun canLeaveTab(): Boolean {
        return false
    }

    /**
     * Arguments are applied in a fixed order: business hours, drop-off, voucher, then default
     * address. The presenter calls run before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey("business_hour") == true) {
            mBusinessHours = requireArguments().getParcelableArrayList("business_hour")
        }
        if (arguments?.containsKey("dropoff_id") == true) {
            // getLong on a present key returns the stored value. The containsKey check keeps a
            // missing key from being applied as 0.
            reviewPresenter.applyCartDropOff(arguments?.getLong("dropoff_id"))
        }
        if (arguments?.containsKey("voucher_code") == true) {
            reviewPresenter.applyPromotion(
                RewardInfo.Promotion.Voucher,
                code = arguments?.getString("voucher_code"),
                showProgress = true
            )
        }
        // A default address passed in is saved straight into the cart through the presenter.
        val defaultAddress = arguments?.getParcelable<Address>("param_default_address")
        if (defaultAddress != null) {
            reviewPresenter.saveAddress(defaultAddress)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are attached with the host activity's intent extras before the layout is
        // inflated.
        viewModel.attachObservers(activity, activity?.intent?.extras)
        return inflater.inflate(R.layout.fragment_review_order, container, false)
    }

    /**
     * Closes a still-visible dialog before the fragment goes away.
     */
    override fun onDestroy() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun setupViews() {
        // A null or empty description is not restored here. The updateScheduleText call below then
        // shows the wait time instead.
        if (!mScheduledDescription.isNullOrEmpty()) setScheduledDescription(mScheduledDescription!!)
        setAddressAndType(mAddress, mIsTakeout)
        if (mDeliveryFee.isEmpty()) hideDeliveryFee()
        else setDeliveryFee(mDeliveryFee)

        updateScheduleText()
        // Two observers on the same cart LiveData, both tied to this fragment's lifecycle. One
        // redraws the finish button and the other is the ReviewOrderObserver.
        viewModel.cartLiveData.observe(this, Observer { updateFinishButton() })
        viewModel.cartLiveData.observe(this, ReviewOrderObserver(this, 0))
        // canScrollVertically(1) is false once the content cannot move further down, which marks
        // the bottom as reached.
        scrollView.setScrollListener { _, _, _, _ -> if (!scrollView.canScrollVertically(1)) mScrolledToBottom = true }
        addMoreItems.setOnClickListener { onNeedMoreItems() }
        // The hint is upper-cased with the default locale.
        order_notes.setHint(resources.getString(R.string.notes_about_your_order).toUpperCase())
        layoutChangeSchedule.setOnClickListener { openSchedule() }
        layoutChangeAddress.setOnClickListener { onItemUnavailable() }
        editOrder.setOnClickListener(ReviewOrderClickListener2(this, 5))
        order_notes.setOnClickListener { order_notes.requestFocus() }

        finishButton.setOnClickListener(ReviewOrderClickListener2(this, 7))
        empty_view_button.setOnClickListener { onNeedMoreItems() }
        // Initial render, so the button shows LOADING before any price callback arrives.
        updateFinishButton()
        rewardsIcon.setBackgroundResource(R.drawable.voucher_rewards)
    }

    /**
     * View.setForeground exists on any View only from API 23, so older devices keep their
     * foreground. Clickability and the chevron are changed on every version.
     */
    fun disableScheduleChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutChangeSchedule.foreground = null
        }
        layoutChangeSchedule.isClickable = false
        layoutChangeSchedule.findViewById<ImageView>(R.id.changeSchedule).visibility = View.INVISIBLE
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a drawable to restore the touch
     * ripple. enableScheduleChange undoes disableScheduleChange.
     */
    fun enableScheduleChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val value = TypedValue()
            layoutChangeSchedule.context.theme.resolveAttribute(R.attr.selectableItemBackground, value, true)
            layoutChangeSchedule.foreground = layoutChangeSchedule.resources.getDrawable(
                value.resourceId,
                layoutChangeSchedule.context.theme
            )
        }
        layoutChangeSchedule.isClickable = true
        layoutChangeSchedule.findViewById<ImageView>(R.id.changeSchedule).visibility = View.VISIBLE
    }

    /**
     * Returns silently if detached or if no cart item matches the id. Pizza items, those with a
     * pizzaSetting, open the pizza editor in DeliveryActivity; others open ItemOptionsActivity.
     * isEditingItem stays true until the request-204 result clears it.
     */
    fun editItem(id: Long?) {
        val context = context ?: return
        val item = reviewPresenter.findCartItemById(id)?.item ?: return
        val isPizza = item.pizzaSetting != null
        tracker.track("cart", "view_item")
        val uid: Long? = item.uid
        val intent: Intent
        if (isPizza) {
            intent = Intent(context, DeliveryActivity::class.java)
            intent.putExtra("fragment_name", PizzaItemsFragment::class.java.name)
            intent.putExtra("pizza_uid", uid)
            intent.putExtra("edit_item", true)
        } else {
            intent = Intent(context, ItemOptionsActivity::class.java)
            intent.putExtra("fragment_name", ItemOptionsFragment::class.java.name)
            intent.putExtra("cart_item_to_edit", uid)
            intent.putExtra("edit_item", true)
        }
        reviewPresenter.isEditingItem = true
        startActivityForResult(intent, 204)
    }

    /**
     * When takeout is available, the user is first asked to choose a delivery method. Otherwise
     * address selection opens directly.
     */
    fun onItemUnavailable() {
        reviewPresenter.trackOrderEvent("view_address", "cart")
        if (mHasTakeOut) {
            showNeedAddressModal(true, "cart_address_box")
        } else {
            openAddressSelection(false, "cart_address_box")
        }
    }

    fun onNeedMoreItems() {
        (parentFragment as? StoreParentFragment)?.selectMenuTab()
    }

    /**
     * Closes any open dialog, logs the checkout and payment views, then launches under request
     * code 200. The preference is reset after launch, so the next attempt starts from NotSet.
     */
    fun proceedToPayment() {
        dialog?.let { d -> if (d.isShowing) d.dismiss() }
        reviewPresenter.trackOrderEvent("view", "checkout")
        reviewPresenter.trackOrderEvent("view", "payment")

        if (mPaymentPreference == PaymentPreference.Online) {
            val intent = Intent(appCompatActivity, OnOrOfflinePaymentActivity::class.java)
            intent.putExtra("fragment_name", OnOrOfflinePaymentFragment::class.java.name)
            intent.putExtra("address_fallback", fallbackAddress)
            startActivityForResult(intent, 200)
        } else {
            startActivityForResult(IntentsFactory.createPaymentMethodsIntent(activity), 200)
        }
        mPaymentPreference = PaymentPreference.NotSet
    }

    /**
     * The primary action of the item-error dialog does nothing here.
     */
    override fun onItemErrorPrimary(actionType: ItemErrorDialogViewModel.ActionType) {}

    override fun onItemErrorSecondary(actionType: ItemErrorDialogViewModel.ActionType) {
        openSchedule()
    }

    /**
     * Only a Long payload is treated as a cart item id. Anything else is ignored.
     */
    override fun onItemErrorData(`object`: Serializable?) {
        val id = `object` as? Long ?: return
        deleteItem(id)
    }

    /**
     * Maps dialog request keys to actions. Unknown keys are ignored.
     */
    override fun onDialogPositive(request: String, `object`: Serializable?) {
        when (request) {
            "UnusedPromotion" -> proceedToPayment()
            "NeedMoreItems" -> onNeedMoreItems()
            "ItemUnavailable" -> onItemUnavailable()
        }
    }

    /**
     * Declining the unavailable-item dialog deletes that item when its payload is a Long id.
     */
    override fun onDialogNegative(request: String, `object`: Serializable?) {
        when (request) {
            "ItemUnavailable" -> {
                val id = `object` as? Long ?: return
                deleteItem(id)
            }
        }
    }

    /**
     * Null or empty messages are dropped. A message that arrives while the previous snackbar is
     * visible is dropped too, not queued. When a snackbar shown here is dismissed, the parent
     * shows its last-order snackbar.
     */
    override fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            if (snackbar?.isShown != true) {
                val newSnackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
                newSnackbar.behavior = NonSwipeAbleSnackBar()
                newSnackbar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        (parentFragment as? StoreParentFragment)?.showLastOrderSnackBar()
                    }
                })
                snackbar = newSnackbar
                newSnackbar.show()
            }
        }
    }

    /**
     * Four message variants come from two choices: whether scheduling is offered and whether a
     * next opening time is known. Example: with the option and an opening time "18:00", the
     * message is the open-at-with-schedule string. Its positive button opens scheduling, and its
     * negative "come back later" button does nothing. Without the option there is a single "come
     * back later" button that runs nothing, because onPositiveClick stays null.
     */
    fun showClosedStoreDialog(showScheduleOption: Boolean) {
        val context = context ?: return
        val openingTime = BusinessHoursHelper.getNextOpeningTime(mBusinessHours) ?: ""
        val onScheduleClick: () -> Unit = { openScheduleSelection() }
        val message = if (showScheduleOption) {
            if (openingTime.isEmpty()) context.resources.getString(R.string.store_closed_with_scheduled_order)
            else context.resources.getString(R.string.store_will_open_at_with_scheduled_order, openingTime)
        } else {
            if (openingTime.isEmpty()) context.resources.getString(R.string.store_closed)
            else context.resources.getString(R.string.store_will_open_at, openingTime)
        }
        var negativeText: Int? = null
        var onPositiveClick: (() -> Unit)? = null
        var positiveText = R.string.come_back_later
        if (showScheduleOption) {
            negativeText = R.string.come_back_later
            onPositiveClick = onScheduleClick
            positiveText = R.string.schedule_order
        }
        val builder = DialogBuilder(context, true)
        builder.setTitle(R.string.store_unavailable_now)
        builder.setMessageText(message)
        builder.setPositiveButton(positiveText, DialogInterface.OnClickListener { _, _ -> onPositiveClick?.invoke() })

        if (negativeText != null) {
            builder.setNegativeButton(negativeText, DialogInterface.OnClickListener { _, _ -> })
        }

        builder.show()
    }

    /**
     * Opens authentication under request 201. A non-OK result resets the payment preference.
     */
    fun openLogin() {
        tracker.enqueue("auth", "view", mapOf("from" to "cart"))
        startActivityForResult(
            IntentsFactory.createAuthenticationIntent(appCompatActivity, "cart"),
            201
        )
    }

    fun openSchedule() {
        reviewPresenter.trackOrderEvent("set_schedule", "cart")
        openScheduleSelection()
    }

    /**
     * After a successful delete, the snackbar's undo action re-adds the captured item through the
     * cart repository. Nothing happens if the id matches no item.
     */
    fun deleteItem(id: Long?) {
        val item = reviewPresenter.findCartItemById(id) ?: return
        reviewPresenter.onDeleteItem(item) { error: Boolean ->
            if (!error) {
                showSnackBar(
                    resources.getString(R.string.cart_item_removed),
                    View.OnClickListener {
                        reviewPresenter.cartWithItems?.let { reviewPresenter.cartRepository.addItem(it, item) }
                    }
                )
            }
        }
    }

    /**
     * Undo snackbar that cannot be swiped away. An empty message shows nothing.
     */
    private fun showSnackBar(message: String, onAction: View.OnClickListener) {
        if (message.isNotEmpty()) {
            val undoSnackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
            undoSnackbar.setAction(R.string.undo, onAction)
            undoSnackbar.behavior = NonSwipeAbleSnackBar()
            undoSnackbar.addCallback(ReviewOrderFragmentShowSnackBarClosure2(this))
            undoSnackbar.show()
        }
    }

    /**
     * Result arrives as request 203 with an optional "resultSchedule" string.
     */
    fun openScheduleSelection() {
        startActivityForResult(
            IntentsFactory.createSchedulerIntent(context),
            203
        )
    }

    /**
     * The view event is tracked only when called without the takeout flag. The cart's current
     * scheduled date is passed as the default, and a null label becomes "".
     */
    fun openAddressSelection(hasTakeOut: Boolean, label: String?) {
        if (!hasTakeOut) {
            tracker.enqueue("address", "view", mapOf("from" to label))
        }

        val defaultSchedule = reviewPresenter.cartWithItems?.cart?.scheduledDate?.let { it.formatCalendar() }

        startActivityForResult(
            IntentsFactory.createSchedulingAddressIntent(appCompatActivity, defaultSchedule, label ?: ""),
            202
        )
    }

    /**
     * Dispatches on request code. Unknown codes only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // safeUpdateTotal runs when data is null, when a fallback address came back, or after
            // the error dialog. It is skipped only when the fragment is detached or the data holds
            // neither a fallback address nor an error.
            200 -> {
                val context = context ?: return
                if (data != null) {
                    val fallback = data.extras?.getParcelable<Address>("address_fallback")
                    if (fallback != null) {
                        fallbackAddress = fallback
                    } else {
                        val error = data.extras?.getCharSequence("error") ?: return
                        val builder = DialogBuilder(context, false)
                        builder.setTitle(R.string.order_not_finished)
                        builder.setMessageText(error)
                            .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _, _ -> })
                            .setCancelable(false)
                            .show()
                    }
                }
                reviewPresenter.safeUpdateTotal()
            }
            // Login was cancelled or failed, so the chosen payment path is dropped.
            201 -> if (resultCode != Activity.RESULT_OK) {
                mPaymentPreference = PaymentPreference.NotSet
            }
            // Any result carrying "resultAddress" is saved, whatever the resultCode. No address
            // means no change.
            202 -> {
                val address = data?.getParcelableExtra<Address>("resultAddress") ?: return
                reviewPresenter.saveAddress(address)
            }
            // An empty schedule clears it by storing 0. A string parseCalendar cannot read leaves
            // the cart unchanged.
            203 -> if (resultCode == Activity.RESULT_OK) {
                val schedule = data?.getStringExtra("resultSchedule")
                if (schedule.isNullOrEmpty()) {
                    reviewPresenter.cartRepository.setScheduledTimestamp(mStoreId, 0L, null)
                } else {
                    val calendar = Calendar.getInstance().parseCalendar(schedule) ?: return
                    reviewPresenter.cartRepository.setScheduledTimestamp(mStoreId, calendar.timeInMillis, null)
                }
            }
            // Totals are refreshed only after a confirmed edit, but the editing flag is cleared on
            // every outcome.
            204 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reviewPresenter.safeUpdateTotal()
                    showMessage(resources.getString(R.string.cart_item_edited))
                }
                reviewPresenter.isEditingItem = false
            }
        }
    }

    /**
     * Logged-in users go on to the loyalty lookup. Others are sent to login, and the presenter is
     * told they are not logged in.
     */
    fun handleFinishButton() {
        if (UserRepository.isLoggedIn()) {
            reviewPresenter.searchLoyalty()
        } else {
            openLogin()
            reviewPresenter.isUserLoggedIn = false
        }
    }

    fun onPricesLoading() {
        isLoadingPrices = true
        updateFinishButton()
    }

    fun onPricesLoaded() {
        isLoadingPrices = false
        updateFinishButton()
    }

    override fun createPresenter() = ReviewOrderPresenter()

    /**
     * Effective state is LOADING while prices load, otherwise mFinishButtonState. LOADING and
     * UNAVAILABLE_ITEMS disable clicks. MINIMUM_ORDER stays clickable but gray. REQUIRE_SCHEDULE
     * keeps whatever tint was set before. Branches that need a context return early when detached.
     */
    fun updateFinishButton() {
        val state = if (isLoadingPrices) FinishButtonState.LOADING else mFinishButtonState

        when (state) {
            FinishButtonState.LOADING -> {
                val context = context ?: return
                finishButton.isClickable = false
                finishButtonLabel.text = getString(R.string.loading)
                finishButton.tint(getColor(context, R.color.gray50))
            }
            FinishButtonState.MINIMUM_ORDER -> {
                val context = context ?: return
                finishButton.isClickable = true
                finishButtonLabel.text = getString(
                    R.string.minimum_order_of,
                    TextHelper.formatCurrency(activity, mMinimumOrder)
                )
                finishButton.tint(getColor(context, R.color.gray50))
            }
            FinishButtonState.SUBMIT -> {
                finishButton.isClickable = true
                finishButtonLabel.text = getString(R.string.next)
                finishButton.tint(AppSettings.getInstance().color)
            }
            FinishButtonState.REQUIRE_SCHEDULE -> {
                finishButton.isClickable = true
                finishButtonLabel.text = getString(R.string.select_schedule_time)
            }
            FinishButtonState.UNAVAILABLE_ITEMS -> {
                val context = context ?: return
                finishButton.isClickable = false
                finishButtonLabel.text = getString(R.string.unavailable_items)
                finishButton.tint(getColor(context, R.color.gray50))
            }
        }
    }

    private fun hideDeliveryFee() {
        deliveryFeeValue.visibility = View.GONE
        deliveryFee.visibility = View.GONE
    }

    /**
     * The fee is stored for restoration and for the schedule line. It does not redraw that line
     * itself.
     */
    fun setDeliveryFee(deliveryFeeText: String) {
        mDeliveryFee = deliveryFeeText
        deliveryFeeValue.text = mDeliveryFee
        deliveryFeeValue.visibility = View.VISIBLE
        deliveryFee.visibility = View.VISIBLE
    }

    fun setScheduledDescription(description: String) {
        mScheduledDescription = description
        updateScheduleText()
    }

    /**
     * Not scheduled, delivery, wait 30 to 45, fee "5.00": the line is "Em " + TimeFrame(30,
     * 45).formatRange() + " • 5.00". Takeout with mTakeoutTime 20 uses TimeFrame(20, 20) and omits
     * the fee. Without usable wait values, the range part is empty. A scheduled order always shows
     * status, description and fee, even for takeout.
     */
    fun updateScheduleText() {
        val context = context ?: return

        layoutChangeSchedule.findViewById<TextView>(R.id.time)
                .setTextColor(getColor(context, R.color.dark_gray))
        layoutChangeSchedule.findViewById<TextView>(R.id.time).text = if (mScheduledDescription.isNullOrBlank()) {
            val timeRange = if (mIsTakeout && (mTakeoutTime != null || mMaxWait != null)) {
                // Takeout shows a single time, not a range
                val start = mTakeoutTime ?: mMaxWait ?: 0
                "Em " + TimeFrame(start, start).formatRange()
            } else if (mMinWait != null && mMaxWait != null) {
                "Em " + TimeFrame(mMinWait!!, mMaxWait ?: 0).formatRange()
            } else ""
            if (mIsTakeout) timeRange
            else "$timeRange \u2022 $mDeliveryFee"
        } else getString(R.string.status_scheduled) + " - " + mScheduledDescription + " \u2022 " + mDeliveryFee
    }

    /**
     * Reads the brand color from AppSettings for each widget. Called from outside this class.
     */
    fun applyThemeColors() {
        toolbar.setBackgroundColor(AppSettings.getInstance().color)
        empty_cart_icon.setColorFilter(AppSettings.getInstance().color)
        empty_view_button.tint(AppSettings.getInstance().color)
        changeAddress.setTextColor(AppSettings.getInstance().color)
        addOrRemove.setTextColor(AppSettings.getInstance().color)
        rewardsIcon.tint(AppSettings.getInstance().color)
        splittingChevron.tint(AppSettings.getInstance().color)
        editOrder.setTextColor(AppSettings.getInstance().color)
        addMoreItems.setTextColor(AppSettings.getInstance().color)
        loadingBenefit.indeterminateDrawable.setTint(AppSettings.getInstance().color)
    }

    /**
     * In edit mode, tapping opens a dialog with splittingText's text as it stands at tap time.
     * Both modes hide the loading indicator.
     */
    fun showSplitting(installmentsText: CharSequence, canEdit: Boolean) {
        val context = context ?: return

        if (canEdit) {
            splitting.setOnClickListener {
                DialogBuilder(context, true).setMessageText(splittingText.text).show()
            }
            splittingChevron.visibility = View.VISIBLE
        } else {
            splitting.setOnClickListener(null)
            splittingChevron.visibility = View.GONE
        }

        splittingText.text = installmentsText
        splitting.visibility = View.VISIBLE
        splittingLoading.visibility = View.GONE
    }

    /**
     * Hides and clears the row but leaves splittingLoading as it is.
     */
    fun hideSplittingView() {
        splitting.visibility = View.GONE
        splitting.setOnClickListener(null)
        splittingText.text = null
    }

    /**
     * Hides the keyboard using the field's window token before closing the dialog. A null dialog
     * is skipped.
     */
    fun hideKeyboardAndDismiss(editTextForm: EditText, dialogInterface: DialogInterface?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editTextForm.windowToken, 0)

        dialogInterface?.dismiss()
    }

    /**
     * Dismisses only while the fragment is added and the dialog is visible, then drops the
     * reference.
     */
    fun dismissDialog() {
        if (isAdded && dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Also redraws the schedule line, because takeout hides the fee and uses a single time. An
     * empty address shows address_not_provided.
     */
    fun setAddressAndType(address: String?, isTakeout: Boolean) {
        mAddress = address.orEmpty()
        mIsTakeout = isTakeout
        val deliveryModeText = if (isTakeout) getString(R.string.takeout_label) else getString(R.string.delivery_label)
        if (isTakeout) {
            takeoutOrDeliveryIcon.setImageResource(R.drawable.ic_takeout)
        } else {
            takeoutOrDeliveryIcon.setImageResource(R.drawable.ic_motorcycle_gray)
        }
        // address
        val addressText = if (address.isNullOrEmpty()) getString(R.string.address_not_provided) else address
        addressLabel.text = deliveryModeText
        this.address.text = addressText
        updateScheduleText()
    }

    fun hidePromotion() {
        promotionValue.visibility = View.GONE
        promotion.visibility = View.GONE
    }

    /**
     * The remove action runs redeemRewards(false), the rewards branch. The benefit is drawn with
     * the default colors and the warning row filled from warningText.
     */
    fun showRewardNotApplied(isReward: Boolean,
                             rewardText: String,
                             warningText: String) {
        layoutAddVouchersOrRewards.visibility = View.VISIBLE
        addVoucherOrRewardsWrapper.setOnClickListener { redeemRewards(false) }
        vouchersOrRewards.text = if (isReward) getString(R.string.reward_not_applied) else getString(R.string.voucher_not_applied)
        addOrRemove.text = getString(R.string.remove)
        showAppliedBenefit(rewardText, true, false, warningText)
        hidePromotion()
        showAddOrRemove()
    }

    /**
     * The remove action runs redeemRewards(true), which drops the applied promotion. Free delivery
     * hides the promotion row. Otherwise the row is filled only when both texts are non-empty, and
     * left as it was if either is missing.
     */
    fun showBenefitApplied(isVoucherPromotion: Boolean,
                           hasFreeDelivery: Boolean, rewardText: String,
                           showUndoRewards: Boolean,
                           promotionDescription: String?,
                           promotionValueText: String?) {
        layoutAddVouchersOrRewards.visibility = View.VISIBLE
        addVoucherOrRewardsWrapper.setOnClickListener { redeemRewards(true) }
        vouchersOrRewards.text = if (isVoucherPromotion) getString(R.string.voucher_applied) else getString(R.string.reward_applied)
        addOrRemove.text = getString(R.string.remove)
        showAppliedBenefit(rewardText, showUndoRewards, true, null)
        if (hasFreeDelivery) hidePromotion()
        else if (!promotionDescription.isNullOrEmpty() && !promotionValueText.isNullOrEmpty()) {
            promotionValue.text = promotionValueText
            promotion.text = promotionDescription
            promotionValue.visibility = View.VISIBLE
            promotion.visibility = View.VISIBLE
        }
        showAddOrRemove()
    }

    /**
     * The voucher branch removes the promotion and clears the stored "VoucherCode". The other
     * branch fetches redeem info and starts the rewards screen with every value turned into a
     * string, null becoming "". showAddOrRemove runs before this method returns.
     */
    fun redeemRewards(isVoucherPromotion: Boolean) {
        showBenefitLoading()
        if (isVoucherPromotion) {
            reviewPresenter.removeAppliedPromotion()
            AppPreferences.getInstance().putString("VoucherCode", null)
        } else {
            reviewPresenter.getInfoForRedeemRewards {
                infoForRedeemRewards: Map<String, Any?> -> activity?.let {
                FlutterHelper.getInstance().startRedeemRewards(
                    it,
                    infoForRedeemRewards.mapValues { entry -> entry.value?.toString() ?: "" }
                )
            }
            }
        }
        showAddOrRemove()
    }

    /**
     * Counterpart of showBenefitLoading. Each toggles the same three views.
     */
    fun showAddOrRemove() {
        addVoucherOrRewardsWrapper.isClickable = true
        loadingBenefit.visibility = View.GONE
        addOrRemove.visibility = View.VISIBLE
    }

    fun showBenefitLoading() {
        addVoucherOrRewardsWrapper.isClickable = false
        addOrRemove.visibility = View.GONE
        loadingBenefit.visibility = View.VISIBLE
    }

    /**
     * isWarning swaps the palette: brand-colored icon, dark-gray warning text and green benefit
     * text. It also removes this fragment's observers of cartItemCountLiveData. The warning row is
     * shown only when isReward is true, and a null requirementText falls back to
     * reward_valid_only_for_this_order.
     */
    fun showAppliedBenefit(
        text: String?,
        isReward: Boolean,
        isWarning: Boolean,
        requirementText: String?,
    ) {
        val context = context ?: return

        var imageColor = getColor(context, R.color.gray50)
        var warningColor = getColor(context, R.color.red)
        var textColor = getColor(context, R.color.darkGray)

        if (isWarning) {
            imageColor = AppSettings.getInstance().color
            warningColor = getColor(context, R.color.darkGray)
            textColor = getColor(context, R.color.green)
        }

        rewardsIcon.tintImage(imageColor)
        viewModel.cartItemCountLiveData.removeObservers(this)
        appliedBenefit.setTextColor(textColor)
        appliedBenefit.text = text
        appliedBenefit.visibility = View.VISIBLE

        if (isReward) {
            benefitWarning.setTextColor(warningColor)
            benefitWarning.text = requirementText ?: getString(R.string.reward_valid_only_for_this_order)
            benefitWarning.visibility = View.VISIBLE
        }
    }

    /**
     * Tracking and the select action use the mHasTakeOut field; the hasTakeout parameter goes only
     * to the dialog. Choosing takeout saves an Address built with takeout = 1 as the cart address.
     */
    fun showNeedAddressModal(hasTakeout: Boolean, label: String?) {
        val context = context ?: return

        if (mHasTakeOut) {
            tracker.enqueue("address", "view", mapOf("from" to label))
        }
        val onSelectAction: () -> Unit = {
            openAddressSelection(mHasTakeOut, label)
        }

        val onTakeoutAction: () -> Unit = {
            tracker.enqueue("address", "select_takeout", mapOf("from" to label))
            tracker.enqueue("address", "done", mapOf("from" to label))
            reviewPresenter.saveAddress(Address(takeout = 1))
        }

        DialogHelper.showDeliveryMethodDialog(context, mHasTakeOut, hasTakeout, onSelectAction, onTakeoutAction)
    }

    /**
     * Tapping an upsell item logs the view and opens it, passing whether it has a pizzaSetting.
     */
    fun showUpsellItems(items: List<Item>) {
        upsell_widget.setItems(items) { selectedItem: Item ->
            reviewPresenter.trackOrderEvent("view_upsell", "cart")
            val intent = IntentsFactory.createItemIntent(activity, selectedItem, selectedItem.pizzaSetting != null)
            startActivity(intent)
        }
    }

    /**
     * The message contains both fees. onConfirmation, which may be null, is passed to the dialog
     * through the closure.
     */
    fun showDeliveryFeeHasChanged(previousFee: String?, currentFee: String?, onConfirmation: (() -> Unit)?) {
        val context = context ?: return

        val message = getString(
            R.string.delivery_fee_has_changed_to,
            previousFee,
            currentFee
        )

        DialogHelper.showDeliveryFeeChangedDialog(context, message, ReviewOrderFragmentShowDeliveryFeeHasChangedClosure(onConfirmation))
    }

    companion object {
        @JvmField val ZERO_VALUE = 0
    }
}
