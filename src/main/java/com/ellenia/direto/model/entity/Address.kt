package com.ellenia.direto.model.entity

import android.os.Parcelable
import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("street")
        var street: String? = null,
        @SerializedName("zipcode")
        var zipcode: String? = null,
        @SerializedName("zip_code")
        var zipCode: String? = null,
        @SerializedName("number")
        var number: String? = null,
        @SerializedName("complement")
        var complement: String? = null,
        @SerializedName("reference_point")
        var referencePoint: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("state")
        var state: String? = null,
        @SerializedName("neighborhood")
        var neighborhood: String? = null,
        @SerializedName("lat")
        var lat: String? = null,
        @SerializedName("lng")
        var lng: String? = null,
        @SerializedName("geo_lat")
        var geoLat: String? = null,
        @SerializedName("geo_lng")
        var geoLng: String? = null,
        // 1 = takeout (picked up at the store), 0 / null = delivery
        @SerializedName("is_takeout")
        var takeout: Int? = null,
        @SerializedName("simple_formatted_address")
        var simpleFormattedAddress: String? = null,
        @SerializedName("availability_area")
        var availabilityArea: Boolean? = null,
        @SerializedName("user_address")
        var userAddress: UserAddress? = null,
        @SerializedName("delivery_fee")
        var deliveryFee: DeliveryFee? = null,
        // a card's billing address: the same as the order's delivery address
        @SerializedName("is_same_as_delivery")
        var isSameAsDelivery: Boolean? = null
) : Parcelable {

    // the row's own fields (as the first commit's DAO reads them apart): not part of the address's equality
    @IgnoredOnParcel
    var uid: Long? = null
    // id of the store this address was selected at
    @IgnoredOnParcel
    var selectedAtStore: Long = 0
    @IgnoredOnParcel
    var timestamp: Long? = null

    val isTakeout: Boolean
        get() = takeout == 1

    val isDelivery: Boolean
        get() = !isTakeout

    val isDeliverable: Boolean
        get() = isTakeout || (isComplete() && availabilityArea != false)

    val formattedAddress: String?
        get() = simpleFormattedAddress ?: listOfNotNull(
                listOfNotNull(street, number).filter { it.isNotBlank() }.joinToString(", "),
                neighborhood
        ).filter { it.isNotBlank() }.joinToString(" - ").ifEmpty { null }

    val fullAddress: String
        get() = listOfNotNull(formattedAddress, complement, listOfNotNull(city, state).filter { it.isNotBlank() }.joinToString("/"))
                .filter { it.isNotBlank() }.joinToString(" - ")

    /** The address as a store shows it: only neighborhood and city when [hideStreet]. */
    fun formatAddress(hideStreet: Boolean): String =
            if (hideStreet) listOfNotNull(neighborhood, city).filter { it.isNotBlank() }.joinToString(" - ")
            else formattedAddress.orEmpty()

    fun isAvailable(): Boolean? = availabilityArea

    fun hasCoordinates(): Boolean = !lat.isNullOrEmpty() && !lng.isNullOrEmpty()

    fun isComplete(): Boolean = listOf(street, number, neighborhood, city, state, zipCode ?: zipcode).none { it.isNullOrBlank() }

    /** The address fields the API takes, keyed "prefix[field]" when a prefix is given; null fields are left out. */
    fun toMap(prefix: String?): HashMap<String, Any> {
        val fields = linkedMapOf<String, Any?>(
                "id" to id,
                "street" to street,
                "zipcode" to (zipcode ?: zipCode),
                "number" to number,
                "complement" to complement,
                "reference_point" to referencePoint,
                "city" to city,
                "state" to state,
                "neighborhood" to neighborhood,
                "lat" to lat,
                "lng" to lng,
                "is_takeout" to (takeout ?: 0)
        )
        val map = HashMap<String, Any>()
        for ((key, value) in fields) {
            if (value != null) map[if (prefix == null) key else "$prefix[$key]"] = value
        }
        return map
    }

    fun toRequestMap(prefix: String? = null): HashMap<String, Any> = toMap(prefix)

    fun toPayload(prefix: String?): HashMap<String, Any> = toMap(prefix)

    fun toApiParams(): HashMap<String, Any> = toMap(null)

    fun toArrayMap(): ArrayMap<String, String> = ArrayMap<String, String>().apply {
        for ((key, value) in toMap(null)) put(key, value.toString())
    }
}

/** The CREATOR that @Parcelize generates for [T], which Kotlin sources can't name. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelCreator(): Parcelable.Creator<T> =
        T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
