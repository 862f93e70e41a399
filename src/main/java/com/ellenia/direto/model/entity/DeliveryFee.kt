package com.ellenia.direto.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Parcelize
data class DeliveryFee(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("price_percent")
        var pricePercent: Double? = null,
        @SerializedName("price_type")
        var priceType: String? = null,
        @SerializedName("price_without_free_delivery_timeout")
        var priceWithoutFreeDeliveryTimeout: Double? = null,
        @SerializedName("min_price")
        var minPrice: Double? = null,
        @SerializedName("max_price")
        var maxPrice: Double? = null,
        @SerializedName("min_radius")
        var minRadius: Int? = null,
        @SerializedName("max_radius")
        var maxRadius: Int? = null,
        @SerializedName("min_waiting_time")
        var minWaitingTime: Int? = null,
        @SerializedName("max_waiting_time")
        var maxWaitingTime: Int? = null,
        @SerializedName("formatted_estimated_time")
        var formattedEstimatedTime: String? = null,
        @SerializedName("name")
        var name: String? = null,
        // "lat,lng|lat,lng|..." outline of a POLYGON fee
        @SerializedName("polygon")
        var polygon: String? = null,
        @SerializedName("store_id")
        var storeId: Long? = null,
        @SerializedName("store_lat")
        var storeLat: Double? = null,
        @SerializedName("store_lng")
        var storeLng: Double? = null,
        @SerializedName("formatted_price")
        var formattedPrice: String? = null,
        // POLYGON or CIRCLE
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("center_lat")
        var centerLat: Double? = null,
        @SerializedName("center_lng")
        var centerLng: Double? = null,
        @SerializedName("radius")
        var radius: Double? = null,
        @SerializedName("free_delivery_timeout")
        var freeDeliveryTimeout: String? = null,
        @SerializedName("dynamic_price_value")
        var dynamicPriceValue: Double? = null,
        @SerializedName("dynamic_price_start")
        var dynamicPriceStart: String? = null,
        @SerializedName("dynamic_price_end")
        var dynamicPriceEnd: String? = null,
        @SerializedName("enabled")
        var enabled: Boolean = true
) : Parcelable {

    /** The delivery price of an order of [subTotal] delivered at [date] (now when null). */
    fun calculateFee(subTotal: Double, date: Calendar?): Double {
        if (isFreeFor(date)) return 0.0
        if (isDynamicPriceAt(date ?: Calendar.getInstance())) return dynamicPriceValue ?: 0.0
        if (!priceType.equals("PERCENT", ignoreCase = true)) return price ?: 0.0
        var fee = subTotal * (pricePercent ?: 0.0) / 100
        minPrice?.let { fee = maxOf(fee, it) }
        maxPrice?.let { fee = minOf(fee, it) }
        return fee
    }

    /** Whether the free-delivery promotion (until [freeDeliveryTimeout]) still holds at [date] (now when null). */
    fun isFreeFor(date: Calendar?): Boolean {
        val timeout = parse(freeDeliveryTimeout, "yyyy-MM-dd HH:mm:ss") ?: return false
        return (date ?: Calendar.getInstance()).timeInMillis < timeout.timeInMillis
    }

    // dynamic prices hold daily between dynamicPriceStart and dynamicPriceEnd ("HH:mm")
    private fun isDynamicPriceAt(date: Calendar): Boolean {
        if (dynamicPriceValue == null) return false
        val start = parse(dynamicPriceStart, "HH:mm") ?: return false
        val end = parse(dynamicPriceEnd, "HH:mm") ?: return false
        val minutes = date[Calendar.HOUR_OF_DAY] * 60 + date[Calendar.MINUTE]
        val from = start[Calendar.HOUR_OF_DAY] * 60 + start[Calendar.MINUTE]
        val to = end[Calendar.HOUR_OF_DAY] * 60 + end[Calendar.MINUTE]
        return if (from <= to) minutes in from until to else minutes >= from || minutes < to
    }

    private fun parse(text: String?, pattern: String): Calendar? {
        if (text.isNullOrEmpty()) return null
        return try {
            Calendar.getInstance().apply { time = SimpleDateFormat(pattern, Locale.US).parse(text)!! }
        } catch (e: ParseException) {
            null
        }
    }
}
