/*
 * Groups two dialog shapes. View holds what a caller asks for: whether the dialog is obligatory, a
 * request type and optional data. ViewModel adds the texts and cancel colour and implements
 * Parcelable by hand, so it can travel through a Bundle, with the constructor and writeToParcel
 * kept in the same field order.
 */
package com.ellenia.direto.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.utils.AppSettings

class GenericDialogData {

    data class View(
        val isObligatory: Boolean,
        val requestType: String,
        val requestData: java.io.Serializable?
    )

    data class ViewModel(
        val isObligatory: Boolean,
        val title: String,
        val description: String,
        val actionText: String,
        val cancelText: String,
        val cancelTextColor: Int = AppSettings.instance.color,
        val requestType: String,
        val requestData: java.io.Serializable?
    ) : Parcelable {

        /**
         * Reads must follow writeToParcel's order exactly; one swapped line would shift every
         * later field, and the !! reads throw if a string slot holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is stored as 1 or 0 and read back by comparing with 0.
            parcel.writeInt(if (isObligatory) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(actionText)
            parcel.writeString(cancelText)
            // The written colour is restored as is, so the default from AppSettings only applies
            // when building a new instance.
            parcel.writeInt(cancelTextColor)
            parcel.writeString(requestType)
            // Written as Serializable, so any value put in requestData must itself be
            // serializable.
            parcel.writeSerializable(requestData)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR for the Android framework to find it when
         * unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<ViewModel> {
            override fun createFromParcel(parcel: Parcel): ViewModel {
                return ViewModel(parcel)
            }

            override fun newArray(size: Int): Array<ViewModel?> {
                return arrayOfNulls(size)
            }
        }

    }

}
