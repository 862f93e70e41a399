/*
 * Store is a Parcelable store record that Gson fills from the keys in its SerializedName
 * annotations, and it implements BasicStoreInterface. Its derived properties turn integer flags
 * (where only 1 means on) and nullable fields into booleans and display text, and they read
 * localized strings through DeliveryApplication's resources. openingStatusText moves each usable
 * business hour onto the current week with shiftHourToCurrentWeek. It then reports either the
 * closing time of the shift that contains now or the start of the next shift. That extension
 * rewrites the StoreBusinessHour objects held in businessHours in place.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCalendar
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.extensions.isBetween
import com.ellenia.direto.extensions.toTimeString
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Parcelize writes and reads every primary-constructor property, so a field added there is
 * parcelled automatically. The ParcelCreator lint check is suppressed because the CREATOR is
 * generated.
 */
@SuppressLint("ParcelCreator")
@Parcelize
open class Store(
        @SerializedName("id")
        override var id: Long,
        @SerializedName("name")
        override var name: String,
        @SerializedName("encoded_name")
        override var encodedName: String,
        @SerializedName("lat")
        var lat: Double,
        @SerializedName("lng")
        var lng: Double,
        @SerializedName("minimum_order")
        var minimumOrder: Double?,
        @SerializedName("takeout_minimum_order")
        var takeoutMinimumOrder: Double?,
        @SerializedName("max_waiting_time")
        var maxWaitingTime: Int?,
        @SerializedName("min_waiting_time")
        var minWaitingTime: Int?,
        @SerializedName("cover_photo")
        var cover_photo: String,
        @SerializedName("logo_photo")
        var logo_photo: String,
        @SerializedName("formatted_minimum_order")
        var formatted_minimum_order: String,
        @SerializedName("is_open_now")
        var isOpenNow: Boolean?,
        @SerializedName("delivery_status")
        var deliveryStatus: Int?,
        @SerializedName("switch_delivery")
        var switchDelivery: Int?,
        @SerializedName("can_order")
        var canOrder: Int?,
        @SerializedName("formatted_contact_telephone")
        var formattedContactTelephone: String?,
        @SerializedName("online_payment_available")
        var onlinePaymentAvailable: Boolean?,
        @SerializedName("offline_payment_available")
        open var offlinePaymentAvailable: Boolean?,
        @SerializedName("save_card_available")
        var saveCardAvailable: Boolean?,
        @SerializedName("takeout_status")
        var takeoutStatus: Int?,
        @SerializedName("hide_address")
        var hideAddress: Boolean?,
        @SerializedName("takeout_time")
        var takeoutTime: Int?,
        @SerializedName("cheapest_delivery_fee")
        var cheapestDeliveryFee: Double?,
        @SerializedName("reliable_cheapest_delivery_fee")
        var reliableCheapestDeliveryFee: Boolean?,
        @SerializedName("free_delivery_text")
        var freeDeliveryText: String?,
        @SerializedName("fee")
        var fee: Double?,
        @SerializedName("url_twitter")
        var urlTwitter: String?,
        @SerializedName("url_instagram")
        var urlInstagram: String?,
        @SerializedName("url_facebook")
        var urlFacebook: String?,
        @SerializedName("legal_terms_url")
        open var legalTermsUrl: String?,

        @SerializedName("address")
        var address: Address,
        @SerializedName("settings")
        var settings: StoreSettings,
        @SerializedName("brand")
        var brand: Brand?,
        @SerializedName("splitting_config")
        var splittingConfig: SplittingConfig?,
        var referenceId: Long?,

        @SerializedName("business_hours")
        var businessHours: List<StoreBusinessHour>?,
    @SerializedName("distance")
    var distance: Double?
) : Parcelable, BasicStoreInterface {

    // The 38 arguments are positional and must follow the primary constructor's order. This
    // default store has zero flags and false booleans, so isOrderableNow, isTakeoutEnabled and the
    // other flag checks are all false.
    constructor() : this(
            0L, "", "", 0.0, 0.0, 0.0, 0.0, 0, 0, "", "", "", false, 0, 0, 0, null, false, false, false, 0, false,
            null, 0.0, false, null, null, null, null, null, null, Address(), StoreSettings(), null, null, 0L, null, null
    )

    val logoPhoto: String
        get() = logo_photo

    val coverPhoto: String
        get() = cover_photo

    // This returns the same primaryColor value as color.
    val settingsName: String
        get() = settings.primaryColor

    override val color: String
        get() = settings.primaryColor

    override fun getShowUnderageNotification(): Boolean? = settings.showUnderageNotification

    val isOnlinePaymentAvailable: Boolean
        get() = onlinePaymentAvailable ?: false

    // All three conditions must hold: a null isOpenNow counts as closed, and canOrder and
    // deliveryStatus must each be exactly 1. Takeout status plays no part.
    val isOrderableNow: Boolean
        get() = (isOpenNow == true) && canOrder == 1 && isDeliveryOpen

    // This and the flag checks below compare with 1, so 0, null or any other value means off.
    val isTakeoutEnabled: Boolean
        get() = takeoutStatus == 1

    val isDeliveryOpen: Boolean
        get() = deliveryStatus == 1

    val isSwitchDeliveryOn: Boolean
        get() = switchDelivery == 1

    val isSettingsActive: Boolean
        get() = settings.active == 1

    val isDeliveryEnabledBySettings: Boolean
        get() = settings.deliveryEnabled

    val isCanOrder: Boolean
        get() = canOrder == 1

    val settingsAmount: Double
        get() = settings.amount ?: 0.0

    // A null hideAddress is treated as false, so the address is not hidden.
    val formattedAddress: String
        get() = address.formatAddress(hideAddress == true)

    val deliveryDescription: String
        get() {
            val context = DeliveryApplication.getInstance()
            val delivery = context.resources.getString(R.string.delivery)
            // Missing waiting times become 0. The result is the delivery label, the time range and
            // the fee price, joined by a bullet character.
            val timeRange = TimeFrame(minWaitingTime?: 0, maxWaitingTime ?: 0).formatRange()
            val formattedFee = (fee ?: 0.0).formatPrice()
            return "$delivery $timeRange \u2022 $formattedFee"
        }

    val distanceText: CharSequence get() {
        val context = DeliveryApplication.getInstance()
        val distance = distance ?: 0.0
        // Distances are in metres. For example, 1500 gives "1.5km", 1000 gives "1000m" and null
        // gives "0m". Formatting uses the default locale, so the decimal separator can be a comma.
        val distanceRepresentation =
            if (distance > 1000) "%.1f".format(distance / 1000) + "km" else "%.0f".format(distance) + "m"
        return context.resources.getString(
            R.string.x_dot,
            distanceRepresentation
        )
    }

    val openingStatusText: String get() {
        val context = DeliveryApplication.getInstance()
        val resources = context.resources
        return if (isOrderableNow) {
            // Shifts without start, end or weekday are dropped, because shiftHourToCurrentWeek
            // dereferences weekday with !!.
            val filteredHour = this.businessHours?.filter {
                !it.shiftStartString.isNullOrEmpty() && !it.shiftEndString.isNullOrEmpty() && it.weekday != null
            }
            // Sorting by end means the earliest-ending shift that contains now is chosen.
            val currentHourBusinessHour =
                filteredHour.takeIf { !it.isNullOrEmpty() }
                    ?.map { it.shiftHourToCurrentWeek() }
                    ?.sortedBy { it.shiftEndCalendar }
                    ?.filter { it.shiftStartCalendar != null }
                    ?.firstOrNull {
                        val now = Calendar.getInstance()
                        // Projection only moves shifts 0 to 6 days ahead, so a shift that began
                        // yesterday and runs past midnight lands next week. For example, take
                        // weekday 7 when today's DAY_OF_WEEK is 1, with shift 22:00 to 02:00. It
                        // becomes next week's 22:00 to 02:00, and shifting it back 7 days covers
                        // now at 01:00.
                        now.isBetween(it.shiftStartCalendar!!, it.shiftEndCalendar!!) ||
                            now.isBetween(
                                (it.shiftStartCalendar!!.clone() as Calendar).apply { add(Calendar.DATE, -7) },
                                (it.shiftEndCalendar!!.clone() as Calendar).apply { add(Calendar.DATE, -7) }
                            )
                    }
            val closedAtTime =
                currentHourBusinessHour?.shiftEndCalendar?.formatCalendar("HH:mm")
            // An orderable store with no shift containing now shows an empty string instead of a
            // closing time.
            if (closedAtTime != null) resources.getString(R.string.open_until, closedAtTime) else ""
        } else {
            val filteredHour = businessHours?.filter {
                !it.shiftStartString.isNullOrEmpty() && !it.shiftEndString.isNullOrEmpty() && it.weekday != null
            }
            // Sorting by start and taking the first shift starting after now gives the next
            // opening. A shift earlier today is projected onto today, so it is skipped here.
            val currentHourBusinessHour = filteredHour.takeIf { !it.isNullOrEmpty() }
                ?.map { it.shiftHourToCurrentWeek() }
                ?.sortedBy { it.shiftStartCalendar }
                ?.filter { it.shiftStartCalendar != null }
                ?.firstOrNull {
                    Calendar.getInstance().before(it.shiftStartCalendar!!)
                }
            val sameDayHour =
                if (currentHourBusinessHour == null) businessHours?.firstOrNull() else currentHourBusinessHour
            val openAt =
                sameDayHour?.shiftStartCalendar?.let {
                    // An opening on today's day of year shows only HH:mm. Any other day uses the
                    // localized day-of-week pattern. A null result produces the "unavailable at
                    // the moment" text.
                    return@let if (sameDayHour != null && it.get(
                            Calendar.DAY_OF_YEAR
                        ) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    ) {
                        it.formatCalendar("HH:mm")
                    } else {
                        val dayOfWeekHour = sameDayHour?.shiftStartCalendar
                        if (sameDayHour != null && dayOfWeekHour != null)
                            dayOfWeekHour.formatCalendar(resources.getString(R.string.format_day_of_week_hour))
                        else null
                    }
                }
            if (openAt != null)
                resources.getString(R.string.opens_at, openAt)
            else
                resources.getString(R.string.unavailable_at_the_moment)
        }
    }

    // This returns a minimum order amount. Takeout uses takeoutMinimumOrder, unless settings apply
    // the minimum order to takeout and that value is null or not above zero. For example, with
    // minimumOrder 20 and takeoutMinimumOrder 0, takeout gives 20 when the setting is true and 0
    // otherwise. Delivery gives minimumOrder, or 0.0 when it is null.
    fun getDeliveryFee(makeTakeout: Boolean): Double {
        val isAtLeastZero = (takeoutMinimumOrder?: 0.0) > 0.0
        val cheaperDelivery = settings.applyMinimumOrderToTakeout
        val minValue = if (cheaperDelivery && !isAtLeastZero) minimumOrder ?: 0.0 else takeoutMinimumOrder
        return if (makeTakeout) minValue?: 0.0 else minimumOrder?: 0.0
    }

    // This mutates the receiver and returns the same instance, now without a brand.
    fun clearBrand(): Parcelable {
        this.brand = null
        return this
    }

    // Moves the shift to this week's occurrence of its weekday; an end not after the start rolls to the next day.
    fun StoreBusinessHour.shiftHourToCurrentWeek(): StoreBusinessHour {
        // The gap between the shift's weekday and today's DAY_OF_WEEK is wrapped by +7 when
        // negative, so the offset is 0 to 6 days ahead. For example, today 4 and weekday 2 gives
        // -2, which becomes 5.
        val shiftCurrentWeekDay = this.weekday!! - Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val startHourCalendar = this.shiftStartCalendar
        val endHourCalendar = this.shiftEndCalendar
        // The date is set to today and the time of day is kept. Each Calendar.getInstance call
        // reads the clock separately.
        startHourCalendar?.set(Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH], Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        endHourCalendar?.set(Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH], Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        val adjustedDays = if (shiftCurrentWeekDay < 0) shiftCurrentWeekDay + 7 else shiftCurrentWeekDay
        startHourCalendar?.add(Calendar.DATE, adjustedDays)
        endHourCalendar?.add(Calendar.DATE, adjustedDays)
        // An end not after its start, such as 22:00 to 02:00 or equal times, gains a day. A null
        // start compares as -1, so no roll happens.
        if (startHourCalendar?.compareTo(endHourCalendar)?: -1 >= 0 && endHourCalendar != null) {
            endHourCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The moved times are written back to this StoreBusinessHour, and the same object is
        // returned.
        this.shiftStartString = startHourCalendar?.toTimeString()
        this.shiftEndString = endHourCalendar?.toTimeString()
        return this
    }
}
