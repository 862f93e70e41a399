/*
 * Holds a store's id, names, colors, legal-terms link and two optional flags, and passes them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * field order, in which each nullable Boolean goes out as a presence int followed by a value int,
 * so the two must change together. equals, hashCode and toString all cover the same nine fields
 * and leave out color.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class BasicStore(
        override val id: Long,
        override val encodedName: String,
        override val name: String,
        private val offlinePaymentAvailable: Boolean?,
        val legalTermsUrl: String?,
        private val secondary_color: String,
        private val background_color: String,
        private val font_color: String,
        private val showUnderageNotification: Boolean?,
        override val color: String = ""
) : Parcelable, BasicStoreInterface {
    

    /**
     * No-argument form: zero id, empty names and colors, both flags false, no legal-terms link,
     * and color left at its empty default.
     */
    constructor() : this(0, "", "", false, null, "", "", "", false)

    override fun describeContents() = 0

    /**
     * Fields are written in the order createFromParcel reads them. For example,
     * offlinePaymentAvailable false writes 1 then 0, while null writes only 0, so the reader can
     * tell whether a second int follows.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeLong(id)
        p0.writeString(encodedName)
        p0.writeString(name)
        if (offlinePaymentAvailable == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(if(offlinePaymentAvailable) 1 else 0)
        }
        p0.writeString(legalTermsUrl)
        p0.writeString(secondary_color)
        p0.writeString(background_color)
        p0.writeString(font_color)
        if (showUnderageNotification == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(if(showUnderageNotification) 1 else 0)
        }
        p0.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<BasicStore> {
        override fun createFromParcel(parcel: Parcel): BasicStore {
            // Named arguments are evaluated in the order written, which here matches
            // writeToParcel's order; a null color string comes back as the empty string.
            return BasicStore(
                id = parcel.readLong(),
                encodedName = parcel.readString(),
                name = parcel.readString(),
                offlinePaymentAvailable = when (parcel.readInt()) {
                    // A 0 marker means the value was null and no second int was written. Any other
                    // marker means the next int holds the flag, and a non-zero int reads as true.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                legalTermsUrl = parcel.readString(),
                secondary_color = parcel.readString(),
                background_color = parcel.readString(),
                font_color = parcel.readString(),
                showUnderageNotification = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                color = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<BasicStore?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exposes the private secondary_color under a nullable type, though the stored value is a
     * non-null String.
     */
    val secondaryColor: String?
        get() = secondary_color


    override fun toString(): String = StringBuilder("BasicStore(")
            .append("id=").append(id)
            .append(", encodedName=").append(encodedName)
            .append(", name=").append(name)
            .append(", offlinePaymentAvailable=").append(offlinePaymentAvailable)
            .append(", legalTermsUrl=").append(legalTermsUrl)
            .append(", secondary_color=").append(secondary_color)
            .append(", background_color=").append(background_color)
            .append(", font_color=").append(font_color)
            .append(", show_underage_notification=").append(showUnderageNotification)
            .append(')')
            .toString()

    /**
     * Uses the multiply-by-31 pattern over the same fields equals compares, so equal stores get
     * equal hashes.
     */
    override fun hashCode(): Int {
        val l = id
        // Folds the 64-bit id into 32 bits. For example, id 5 gives 5, and id 4294967296 (2^32)
        // gives 1, since its high word 1 is XORed into its low word 0.
        var result = (l xor (l ushr 32)).toInt()
        result = 31 * result + encodedName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (offlinePaymentAvailable?.hashCode() ?: 0)
        result = 31 * result + (legalTermsUrl?.hashCode() ?: 0)
        result = 31 * result + secondary_color.hashCode()
        result = 31 * result + background_color.hashCode()
        result = 31 * result + font_color.hashCode()
        result = 31 * result + (this.getShowUnderageNotification()?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicStore) return false

        if (id != other.id) return false
        if (encodedName != other.encodedName) return false
        if (name != other.name) return false
        if (offlinePaymentAvailable != other.offlinePaymentAvailable) return false
        if (legalTermsUrl != other.legalTermsUrl) return false
        if (secondary_color != other.secondary_color) return false
        if (background_color != other.background_color) return false
        if (font_color != other.font_color) return false
        if (this.getShowUnderageNotification() != other.getShowUnderageNotification()) return false

        return true
    }

    /**
     * Returns the flag as given, including null; equals and hashCode read it through here.
     */
    override fun getShowUnderageNotification(): Boolean? {
        return showUnderageNotification
    }


}
