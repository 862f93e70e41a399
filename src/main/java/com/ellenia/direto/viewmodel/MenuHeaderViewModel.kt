/*
 * Builds the menu header's bindable state from a MenuData.Header: store fields, an open or closed
 * status line and a promotions callout. setUp, run at construction, posts the store fields,
 * registers one cart observer, requests business hours asynchronously and resolves the callout.
 * The hours subscriber later reports through setStatus. The observer is attached with
 * observeForever, so detachObservers must be called when the header is discarded. The filter
 * methods save an address first and only then ask menuViewModel to filter.
 */
package com.ellenia.direto.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.model.BusinessHourShift
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.model.wrapper.BusinessHoursResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.theReefLoungeBurger.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * When menuViewModel is null the filter methods still save the address but show no filtered
 * categories.
 */
class MenuHeaderViewModel(
    item: MenuData.Header,
    val menuViewModel: MenuViewModel?
) : BaseViewModel() {

    val storeName = MutableLiveData<String?>()
    val discountValue = MutableLiveData<Int?>()
    val calloutText = MutableLiveData<CharSequence?>()
    val calloutVisible = MutableLiveData<Boolean>()
    val statusColor = MutableLiveData<Int>()
    val statusText = MutableLiveData<String>()
    val openNow = MutableLiveData<Boolean>()

    // address header fields
    val iconSize = MutableLiveData<Int>()
    /**
     * These fields, like iconSize above, are posted only by MenuHeaderViewModelSetUpInfoClosure;
     * nothing in this class writes them.
     */
    val placeholderIcon = MutableLiveData<Drawable?>()
    val accentColor = MutableLiveData<Int?>()
    val iconDrawable = MutableLiveData<Drawable?>()
    val addressLabel = MutableLiveData<String>()
    val addressText = MutableLiveData<String?>()
    val textColor = MutableLiveData<Int>()
    val deliveryIcon = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val trailingIcon = MutableLiveData<Int>()

    val storeDescription = MutableLiveData<String>()
    val storeSubtitle = MutableLiveData<String>()

    var headerAction: HeaderAction? = null

    var calloutType: PromotionsCallout.CalloutType = PromotionsCallout.CalloutType.Unknown
    var headerTitle: String = ""
    var headerSubtitle: String = ""

    /**
     * setUp creates an observer only while this is null, so repeated setUp calls don't stack
     * registrations.
     */
    private var cartObserver: Observer<in Cart>? = null

    private val cartRepository by lazy { CartRepository() }
    private val addressRepository by lazy { AddressRepository() }
    private val businessHourRepository by lazy { BusinessHourRepository() }
    private val cartLiveData by lazy {
        cartRepository.getCartLiveData(AppSettings.getInstance().storeId)
    }

    var currentAddress: Address? = null
    var storeLat = ""
    var storeLng = ""

    init {
        setUp(item)
    }

    override fun detachObservers() {
        // Without this removal the forever-registered observer, and through it this view model,
        // stays referenced by the cart LiveData.
        cartObserver?.let {
            cartLiveData.removeObserver(it)
        }
        cartObserver = null
    }

    fun setUp(header: MenuData.Header) {
        val store = header.store

        // postValue delivers on the main thread, so setUp may run off it; several posts to one
        // field before dispatch deliver only the last.
        storeName.postValue(store.name)
        storeLat = store.lat.toString()
        storeLng = store.lng.toString()
        storeDescription.postValue(store.logoPhoto)
        storeSubtitle.postValue(store.coverPhoto)
        openNow.postValue(store.isTakeoutEnabled)

        if (cartObserver == null) {
            cartObserver = StoreObserver(this, store, 0)
            cartLiveData.observeForever(cartObserver!!)
        }

        // If the response has no business_hours list, the status fields are left unchanged.
        val openHoursObserver = object : OnNextSubscriber<Any>() {
            override fun onNext(t: Any) {
                val response = t as BusinessHoursResponse
                val listOfHours = response.data?.business_hours

                if (listOfHours != null) {
                    var lowerShift: BusinessHourShift? = null
                    var storeIsOpen = false
                    val calendar = Calendar.getInstance()
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekdayId must use that
                    // numbering to match today.
                    val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
                    // Zero-padded "HH:mm:ss" strings sort in clock order, so plain string
                    // comparison works, e.g. "14:30:00" sorts before "16:00:00".
                    val currentTime = SimpleDateFormat("HH:mm:ss", Locale.US).format(calendar.time)

                    listOfHours.forEach { businessHour ->
                        businessHour.shifts.forEach { shift ->
                            if (businessHour.weekdayId == weekDay) {
                                // Tracks the earliest of today's shift starts that lie after now:
                                // at 14:30:00 with starts 18:00:00 and 16:00:00, lowerShift ends
                                // as the 16:00:00 shift. A null start compares as an empty string,
                                // which never follows the current time.
                                if (currentTime.compareTo(shift.start ?: "", true) < 0) {
                                    if (lowerShift != null) {
                                        if ((shift.start?.compareTo(lowerShift!!.start ?: "", true) ?: 0) < 0) {
                                            lowerShift = shift
                                        }
                                    } else {
                                        lowerShift = shift
                                    }
                                }
                            }
                            // Only the first shift reporting open sets the status, since
                            // storeIsOpen then blocks the rest. The green "open until" text also
                            // needs delivery open plus either ordering allowed or delivery enabled
                            // by settings; otherwise the red unavailable text is used.
                            if (businessHour.isOpen && !storeIsOpen && shift.isOpenNow()) {
                                if (store.isDeliveryOpen && (store.isCanOrder || store.isDeliveryEnabledBySettings)) {
                                    setStatus(true, app.getString(R.string.open_until, shift.end_pretty))
                                } else {
                                    setStatus(false, app.getString(R.string.store_unavailable_now))
                                }
                                storeIsOpen = true
                            }
                        }
                    }

                    // With no shift open, scheduled orders are announced when delivery is open and
                    // enabled by settings; otherwise today's next shift start is shown, or
                    // unavailable when none is left.
                    if (!storeIsOpen) {
                        if (store.isDeliveryOpen && store.isDeliveryEnabledBySettings) {
                            setStatus(true, app.getString(R.string.accepting_scheduled_orders))
                        } else {
                            if (lowerShift != null) {
                                setStatus(false, app.getString(R.string.opens_at, lowerShift?.start))
                            } else {
                                setStatus(false, app.getString(R.string.store_unavailable_now))
                            }
                        }
                    }
                }
            }
        }

        // The request is made only when AppSettings holds a store, otherwise the status stays
        // unset; each setUp call issues a new request.
        AppSettings.getInstance().store?.let { storeValue ->
            businessHourRepository.webservices
                .businessHours(AppSettings.getInstance().brand, storeValue)
                .compose(DefaultSchedulers())
                .subscribe(openHoursObserver)
        }

        // callout
        val callout = header.callout
        val userHasMadeOrder = header.userHasMadeOrder

        // Not logged in shows a login prompt; logged in with userHasMadeOrder true shows the
        // callout's formatted text; false or null shows the no-order prompt.
        if (callout != null && callout.calloutType == PromotionsCallout.CalloutType.MemberGetMember) {
            calloutType = callout.calloutType
            if (UserRepository.isLoggedIn()) {
                if (userHasMadeOrder == true) {
                    calloutText.postValue(callout.formattedText)
                } else {
                    calloutText.postValue(app.getString(R.string.member_get_member_no_order))
                }
            } else {
                calloutText.postValue(app.getString(R.string.member_get_member_login))
            }
            discountValue.postValue(callout.iconResource)
            calloutVisible.postValue(true)
        } else if (callout != null && callout.calloutType != PromotionsCallout.CalloutType.Unknown) {
            calloutType = callout.calloutType
            calloutText.postValue(callout.formattedText)
            discountValue.postValue(callout.iconResource)
            calloutVisible.postValue(true)
        } else {
            // A null callout or an Unknown type hides the callout.
            calloutType = PromotionsCallout.CalloutType.Unknown
            calloutVisible.postValue(false)
        }
    }

    fun setStatus(isOpen: Boolean, status: String) {
        statusText.postValue(status)
        val color = if (isOpen) R.color.green else R.color.red
        statusColor.postValue(ContextCompat.getColor(app, color))
    }

    /**
     * currentAddress may be null; delivery categories appear only after the repository's callback
     * runs.
     */
    fun onFilterByDelivery() {
        addressRepository.saveOrDeleteAddress(
            currentAddress,
            AppSettings.getInstance().storeId
        ) {
            menuViewModel?.showFilteredCategories(ItemFilter.FilterType.Delivery)
        }
    }

    /**
     * Saves a fresh Address with only takeout = 1 set, then shows takeout categories in the
     * callback.
     */
    fun onFilterByTakeout() {
        addressRepository.saveOrDeleteAddress(
            Address(
                takeout = 1
            ),
            AppSettings.getInstance().storeId
        ) {
            menuViewModel?.showFilteredCategories(ItemFilter.FilterType.Takeout)
        }
    }

    enum class HeaderAction { SetAddress, SetAddressAndSchedule, TraceRoute; }
}
