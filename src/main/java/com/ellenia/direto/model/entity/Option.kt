/*
 * Describes one choosable item with price, amount and choice limits, mapped from JSON by Gson and
 * carried in a Parcel. Derived getters turn nullable fields into defaults for pricing and display.
 * toMap builds a key/value form of the core fields, and copyForProperties makes a fresh copy tied
 * to a properties id. The parcel layout is a fixed sequence in which each nullable number comes
 * after a 0/1 presence flag, so the writer and the reader must change together.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName
import java.util.Locale
import java.util.Random

@SuppressLint("ParcelCreator")
data class Option(
        var uid: Long? = null,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("amount")
        var amount: Int? = null,
        @SerializedName("max_choices")
        var max_choices: Int? = null,
        @SerializedName("min_choices")
        var min_choices: Int? = null,
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("status")
        var status: String? = null,
        var propertiesId: Long? = null,
        var orderId: Long? = 0,
        @SerializedName("view_order")
        var viewOrder: Long? = null
) : Parcelable {

    /**
     * A null description becomes an empty string and a null price becomes the Int 0 (not 0.0). A
     * null amount defaults to 1 here, unlike totalPrice, which treats a missing amount as 0.
     */
    fun toMap(): Any = ArrayMap<String, Any>().apply {
            put("id", id)
            put("name", name)
            put("description", description.orEmpty())
            put("price", price ?: 0)
            put("amount", amount ?: 1)
    }

    /**
     * Example: amount 3 and price 2.5 give 7.5, while a null amount gives 0.0 whatever the price.
     */
    val totalPrice: Double
        get() = (amount ?: 0) * (price ?: 0.toDouble())

    val quantityLabel: String
        get() = "${amount ?: 1}x $name"

    enum class Status(val value: String) {
        Active("active"),
        ShortSupply("short_supply"),
        Hidden("hidden")
    }

    /**
     * Matching ignores case under the root locale; null or any unrecognised status, as well as
     * "hidden", maps to Hidden.
     */
    val statusEnum: Status
        get() = when (status?.toLowerCase(Locale.ROOT)) {
            "active" -> Status.Active
            "short_supply" -> Status.ShortSupply
            else -> Status.Hidden
        }

    val maxChoicesOrZero
        get() = max_choices ?: 0

    val amountOrZero: Int
        get() = amount ?: 0

    val priceOrZero: Double
        get() = price ?: 0.toDouble()

    /**
     * Each call draws a new random uid, so two copies of the same option get different uids; a
     * null amount becomes 0 and all other fields are kept.
     */
    fun copyForProperties(propertiesId: Long?): Option {
        return copy(
                uid = Random().nextLong(),
                amount = amount ?: 0,
                propertiesId = propertiesId
        )
    }

    /**
     * The write order here must mirror createFromParcel exactly: uid, id, name, price, amount,
     * max_choices, min_choices, description, status, propertiesId, orderId, viewOrder.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        uid.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeLong(it) }
        }
        out.writeString(id)
        out.writeString(name)
        price.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeDouble(it) }
        }
        amount.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeInt(it) }
        }
        max_choices.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeInt(it) }
        }
        min_choices.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeInt(it) }
        }
        out.writeString(description)
        out.writeString(status)
        propertiesId.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeLong(it) }
        }
        orderId.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeLong(it) }
        }
        viewOrder.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeLong(it) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            val uid = if (parcel.readInt() == 0) null else parcel.readLong()
            // id and name are written as non-null strings, so the !! assertions hold for parcels
            // produced by writeToParcel.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxChoices = if (parcel.readInt() == 0) null else parcel.readInt()
            val minChoices = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = parcel.readString()
            val status = parcel.readString()
            val propertiesId = if (parcel.readInt() == 0) null else parcel.readLong()
            val orderId = if (parcel.readInt() == 0) null else parcel.readLong()
            val viewOrder = if (parcel.readInt() == 0) null else parcel.readLong()

            return Option(uid, id, name, price, amount, maxChoices, minChoices, description, status, propertiesId, orderId, viewOrder)
        }

        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }
}
