/*
 * Turns each value emitted by an observed source into header state for one of two view models,
 * chosen by mode. In MODE_MENU_HEADER the value is read as a Cart. From it and the Store the code
 * picks a header action and builds an address title from the scheduled date, the takeout time or a
 * delivery window. Takeout then goes to LocationHelper with a closure holding the computed values.
 * Delivery writes the view model's LiveData fields directly and ends loading. Any other mode reads
 * the value as Promotions and publishes a MenuData.Header.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.extensions.formatTime
import com.ellenia.direto.extensions.formatWithPattern
import com.ellenia.direto.extensions.isToday
import com.ellenia.direto.extensions.isTomorrow
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.helpers.LocationHelper
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.theReefLoungeBurger.R
import java.util.Calendar

/**
 * The owner is cast to a concrete view model type based on mode, so a mode that does not match the
 * owner's real type fails with a ClassCastException on the first change.
 */
class StoreObserver(private val owner: BaseViewModel, private val store: Store, private val mode: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            MODE_MENU_HEADER -> {
                with(owner as MenuHeaderViewModel) {
                    // A null cart leaves the block early, so no field is touched and loading is
                    // never set.
                    val cart = t as Cart? ?: return@with
                    val isTakeout = cart.address?.isTakeout == true
                    val scheduledDate = cart.scheduledDate
                    val storeAcceptOnlyScheduling = store.settings.onlyScheduledOrders == true
                    val maxWaitingTime = store.maxWaitingTime
                    val minWaitingTime = store.minWaitingTime
                    val takeoutTime = store.takeoutTime
                    // The fee on the cart's chosen address wins; without one the store's cheapest
                    // fee is used, and both may be null.
                    val deliveryFee = cart.address?.deliveryFee?.price ?: store.cheapestDeliveryFee
                    val hideStoreAddress = store.hideAddress ?: false
                    // Takeout measures from the store's own address and delivery from the cart's
                    // address, which is null when no address is chosen yet.
                    val pointForDistanceCalculation = if (isTakeout) store.address else cart.address

                    headerTitle = store.address.lat ?: "${store.lat}"
                    headerSubtitle = store.address.lng ?: "${store.lng}"

                    // Takeout is checked first, so a takeout cart gets TraceRoute even when the
                    // store only takes scheduled orders.
                    headerAction = when {
                        isTakeout -> MenuHeaderViewModel.HeaderAction.TraceRoute

                        storeAcceptOnlyScheduling -> MenuHeaderViewModel.HeaderAction.SetAddressAndSchedule

                        else -> MenuHeaderViewModel.HeaderAction.SetAddress
                    }

                    // If the drawable cannot be loaded, the block returns before loading is
                    // raised, leaving the header as it was.
                    val round = ContextCompat.getDrawable(applicationInstance, R.drawable.round_corners) ?: return@with
                    val whiteColor = ContextCompat.getColor(applicationInstance, R.color.white)
                    val placeHolder = DrawableHelper.tintDrawable(round, whiteColor)

                    val isScheduled = scheduledDate != null

                    // The delivery branch below clears this flag, but the takeout branch does not
                    // reset it in this method.
                    loading.value = true

                    // A var, because the delivery branch appends the fee to it later.
                    var addressTitle = if (storeAcceptOnlyScheduling) {
                            (scheduledDate ?: Calendar.getInstance()).let {
                                // A scheduled date that is now or in the past drops to the generic
                                // scheduled label, the same as having no date.
                                val dateIsInTheFuture = it > Calendar.getInstance()
                                if (isScheduled && dateIsInTheFuture) {
                                    when {
                                        it.isToday() -> {
                                            val time = it.formatTime()
                                            if (isTakeout) applicationInstance.getString(R.string.takeout_today_at_x, time)
                                            else applicationInstance.getString(R.string.delivery_today_at_x, time)
                                        }

                                        it.isTomorrow() -> {
                                            val time = it.formatTime()
                                            if (isTakeout) applicationInstance.getString(R.string.takeout_tomorrow_at_x, time)
                                            else applicationInstance.getString(R.string.delivery_tomorrow_at_x, time)
                                        }

                                        else -> {
                                            // Dates past tomorrow are shown with this explicit
                                            // pattern instead of a relative day.
                                            val day = it.formatWithPattern("EEE, d 'às' HH:mm")
                                            if (isTakeout) applicationInstance.getString(R.string.takeout_x, day)
                                            else applicationInstance.getString(R.string.delivery_x, day)
                                        }
                                    }
                            } else {
                                if (isTakeout) {
                                    applicationInstance.getString(R.string.scheduled_takeout)
                                } else {
                                    applicationInstance.getString(R.string.scheduled_delivery)
                                }
                            }
                        }
                    } else {
                        if (isTakeout) {
                            applicationInstance.getString(R.string.takeout_in_x_min, takeoutTime)
                        } else {
                            // Each bound falls back from the address fee to the store value to 0.
                            // For example, a fee with no minimum, store minimum 30 and fee maximum
                            // 50 gives TimeFrame(30, 50).
                            val startTime = pointForDistanceCalculation?.deliveryFee?.minWaitingTime ?: minWaitingTime ?: 0
                            val endTime = pointForDistanceCalculation?.deliveryFee?.maxWaitingTime ?: maxWaitingTime ?: 0
                            val time = TimeFrame(startTime, endTime).formatRange()

                            applicationInstance.getString(R.string.delivery_in_x, time)
                        }
                    }

                    if (isTakeout) {
                        // Missing or unparseable coordinates become 0.0 instead of failing.
                        val lat = pointForDistanceCalculation?.lat?.toDoubleOrNull() ?: 0.0
                        val lng = pointForDistanceCalculation?.lng?.toDoubleOrNull() ?: 0.0

                        // The closure gets the title, address, visibility flag, colour and
                        // placeholder, so the takeout header fields are filled from there and not
                        // in this method.
                        LocationHelper.getDistanceInMetersBetweenUserLocationAndCoordinate(lat, lng, MenuHeaderViewModelSetUpInfoClosure(
                            this,
                            addressTitle,
                            pointForDistanceCalculation,
                            hideStoreAddress,
                            whiteColor,
                            placeHolder
                        ))
                    } else {
                        currentAddress = pointForDistanceCalculation

                        // A positive fee such as 5.0 appends a separator and the formatted price;
                        // a null or zero fee adds nothing.
                        addressTitle += if ((deliveryFee ?: .0) > .0) {
                            " • ${formatPrice(deliveryFee)}"
                        } else {
                            ""
                        }

                        // With no address, a prompt is shown whose text also asks for a time when
                        // the store only accepts scheduled orders.
                        val addressLine =
                            pointForDistanceCalculation?.formattedAddress
                                    ?: if (storeAcceptOnlyScheduling) {
                                        applicationInstance.getString(R.string.select_address_and_time)
                                    } else {
                                        applicationInstance.getString(R.string.select_address)
                                    }

                        // A known address is shown in black, and the prompt is shown in the app's
                        // configured colour.
                        val addressColor = if (pointForDistanceCalculation != null) {
                            ContextCompat.getColor(applicationInstance, R.color.black)
                        } else {
                            AppSettings.instance.color
                        }

                        addressLabel.value = addressTitle
                        deliveryIcon.value = R.drawable.ic_motorcycle_gray
                        trailingIcon.value = R.drawable.ic_chevron_right
                        addressText.value = addressLine
                        textColor.value = addressColor
                        placeholderIcon.value = placeHolder
                        iconSize.value = AppSettings.instance.color
                        iconDrawable.value = null
                        accentColor.value = whiteColor
                        loading.value = false
                    }
                }
            }

            else -> {
                // Every mode other than MODE_MENU_HEADER lands here.
                with(owner as MenuViewModel) {
                    // A null value or a missing callout returns without changing the header.
                    val promotions = t as Promotions?
                    val callout = promotions?.callout ?: return@with

                    isLoaded = promotions.memberGetMember?.userHasMadeAnOrder

                    headerLiveData.value = MenuData.Header(store, callout, isLoaded)
                }
            }
        }
    }

    companion object {
        /**
         * Only this exact value selects the cart branch; any other integer goes to the promotions
         * branch.
         */
        const val MODE_MENU_HEADER = 0
    }
}
