/*
 * Holds one contact entry from JSON, parcels it by hand and maps its raw type string to
 * ContactType. Strings go through writeString and readString, which carry null themselves. So only
 * the two Booleans need a 0/1 presence flag followed by a 0/1 value.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactChannel(
    @SerializedName("type")
    var type: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("value")
    var value: String?,

    @SerializedName("is_general_contact")
    var isGeneralContact: Boolean?,

    @SerializedName("is_support_contact")
    var isSupportContact: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactChannel> {
            // Reads in the order writeToParcel writes: type, name, value, the general-contact
            // flag, then the support-contact flag.
            override fun createFromParcel(parcel: Parcel) = ContactChannel(
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    val nonNullableValue = readInt()
                    if (nonNullableValue == 0) null else readInt() != 0
                },
                with(parcel) {
                    val nonNullableValue = readInt()
                    if (nonNullableValue == 0) null else readInt() != 0
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ContactChannel>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Matches literal strings rather than the enum keys. A null or unrecognised type, including
     * NOT_SPECIFIED, falls through to NotSpecified. A new enum constant needs its own branch here.
     */
    fun getContactType() = when (type) {
        "WHATSAPP" -> ContactType.WhatsApp
        "PHONE_NUMBER" -> ContactType.Phone
        "EMAIL" -> ContactType.Email
        "NOTES" -> ContactType.Notes

        else -> ContactType.NotSpecified
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)

        dest.writeString(name)

        dest.writeString(value)

        // Writes the presence flag and then 1 or 0. The support-contact flag below follows the
        // same pattern.
        with(dest) {
            val isGeneralContact = this@ContactChannel.isGeneralContact
            if (isGeneralContact == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isGeneralContact) 1 else 0)
            }
        }

        with(dest) {
            val isSupportContact = this@ContactChannel.isSupportContact
            if (isSupportContact == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isSupportContact) 1 else 0)
            }
        }
    }

    /**
     * For the first four constants, the key equals the raw type string that getContactType
     * matches.
     */
    enum class ContactType(val key: String) {
        WhatsApp("WHATSAPP"),
        Phone("PHONE_NUMBER"),
        Email("EMAIL"),
        Notes("NOTES"),
        NotSpecified("NOT_SPECIFIED")
    }
}
