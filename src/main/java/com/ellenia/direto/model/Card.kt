/*
 * Represents a payment card exchanged with the server through Gson names and passed between
 * Android components as a Parcelable. Several fields are var so they can be filled in after
 * construction: number, cvv, holder, expiry, document, address and installment choice. The derived
 * expiry and isIncomplete values read these vars each time they are accessed, and toString builds
 * a masked label from brand and last digits. writeToParcel and createFromParcel must list all
 * nineteen constructor values in the same order, with a 0/1 int flag before each nullable Int,
 * Long, Double and Boolean and before the address.
 */
package com.ellenia.direto.model

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.parcelCreator
import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("is_primary")
    val primary: Int? = null,

    @SerializedName("is_selected")
    val selected: String? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("card_brand")
    val brand: String? = null,

    @SerializedName("card_last_numbers")
    val lastNumbers: String? = null,

    @SerializedName("card_expiry_month")
    var expiryMonth: Int? = null,

    @SerializedName("card_expiry_year")
    var expiryYear: Int? = null,

    @SerializedName("card_holder_name")
    var holderName: String? = null,

    @SerializedName("reference")
    val reference: String? = null,

    @SerializedName("document")
    var document: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("card_brand_logo")
    val brandLogo: String? = null,

    @SerializedName("card_brand_image")
    val brandImage: String? = null,

    @SerializedName("cvv")
    var cvv: String? = null,

    @SerializedName("number")
    var number: String? = null,

    @SerializedName("billing_address")
    var billingAddress: Address? = null,

    @SerializedName("split")
    var split: Int? = 1,

    @SerializedName("split_rate")
    var splitRate: Double? = 0.0,

    @SerializedName("should_require_cvv")
    val shouldRequireCvv: Boolean? = false

) : Parcelable {

    /**
     * Not zero-padded: month 3 and year 2027 give "3/2027", and a missing month or year gives
     * null.
     */
    val expiry: String? get() {
        if (expiryMonth == null || expiryYear == null) {
            return null
        }
        return "$expiryMonth/$expiryYear"
    }
    /**
     * True when any of number, holderName or cvv is null or only whitespace, or when month or year
     * is missing.
     */
    val isIncomplete: Boolean get() = number.isNullOrBlank() || holderName.isNullOrBlank() || expiry == null || cvv.isNullOrBlank()


    /**
     * With brand "Visa", lastNumbers "1234", month 3 and year 2027 this gives "Visa **** **** ****
     * 1234 - 3/2027"; a null brand or null digits print as "null".
     */
    override fun toString(): String {
        if (expiry.isNullOrEmpty()) {
            return "$brand **** **** **** $lastNumbers"
        }
        return "$brand **** **** **** $lastNumbers - ${expiry}"
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        /**
         * Each readInt flag is consumed before its value, so reading out of order would shift
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelCreator<Address>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (primary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(primary)
        }
        out.writeString(selected)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(brand)
        out.writeString(lastNumbers)
        // Copied to a local val because a var property cannot be smart-cast to non-null; the same
        // holds for the other var fields below.
        val expiryMonth = expiryMonth
        if (expiryMonth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expiryMonth)
        }
        val expiryYear = expiryYear
        if (expiryYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expiryYear)
        }
        out.writeString(holderName)
        out.writeString(reference)
        out.writeString(document)
        out.writeString(status)
        out.writeString(brandLogo)
        out.writeString(brandImage)
        out.writeString(cvv)
        out.writeString(number)
        if (billingAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address writes its own fields, and createFromParcel reads them back with
            // parcelCreator<Address>(), so both sides must stay in step.
            billingAddress?.writeToParcel(out, flags)
        }
        val split = split
        if (split == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(split)
        }
        val splitRate = splitRate
        if (splitRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(splitRate)
        }
        if (shouldRequireCvv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as int 1 or 0 after the presence flag and read back as
            // readInt() != 0.
            out.writeInt(if (shouldRequireCvv) 1 else 0)
        }
    }
}
