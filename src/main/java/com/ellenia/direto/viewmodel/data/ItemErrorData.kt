/*
 * Holds the data for an item error dialog in two forms. ViewModel is the nullable, defaulted input
 * state that can be saved to and restored from a Parcel. View is the resolved set of non-null
 * texts, colour and action that the dialog shows. ViewModel's writeToParcel and CREATOR must list
 * fields in the same order, and the nullable map and colour are each preceded by a 0 or 1 presence
 * int.
 */
package com.ellenia.direto.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import java.io.Serializable

class ItemErrorData {

    data class ViewModel(
        var storeIsOpen: Boolean,
        var actionType: ItemErrorDialogViewModel.ActionType,
        var actionData: Serializable? = null,
        var canSchedule: Boolean = false,
        var hasTakeout: Boolean = false,
        var nextBusinessHour: String? = null,
        var storeAddress: String? = null,
        var itemAvailability: Map<Int, CharSequence>? = null,
        var cancelButtonText: String? = null,
        var cancelButtonColor: Int? = null,
        var nextAvailability: String? = null,
        var hasScheduling: Boolean = false
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewModel> = object : Parcelable.Creator<ViewModel> {
                // Reads each slot in the same order writeToParcel wrote it, so one field read out
                // of order shifts every field after it.
                override fun createFromParcel(parcel: Parcel): ViewModel {
                    return ViewModel(
                        storeIsOpen = parcel.readInt() != 0,
                        actionType = ItemErrorDialogViewModel.ActionType.valueOf(parcel.readString()!!),
                        actionData = parcel.readSerializable(),
                        canSchedule = parcel.readInt() != 0,
                        hasTakeout = parcel.readInt() != 0,
                        nextBusinessHour = parcel.readString(),
                        storeAddress = parcel.readString(),
                        itemAvailability = if (parcel.readInt() == 0) null else {
                            // This is reached only after a presence int of 1. The int here is the
                            // entry count, and each entry is a key int followed by a CharSequence,
                            // so {3 to "Soon"} arrives as 1, 1, 3 and then the text.
                            val itemAvailabilityParams = parcel.readInt()
                            mutableMapOf<Int, CharSequence>().apply {
                                repeat(itemAvailabilityParams) {
                                    put(parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        cancelButtonText = parcel.readString(),
                        cancelButtonColor = when (parcel.readInt() == 0) {
                            // A presence int of 0 means no colour was written, so no second int is
                            // read.
                            true -> null
                            else -> parcel.readInt()
                        },
                        nextAvailability = parcel.readString(),
                        hasScheduling = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ViewModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Booleans are written as 1 or 0 ints, and strings may be null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (storeIsOpen) 1 else 0)
            out.writeString(actionType.name)
            out.writeSerializable(actionData)
            out.writeInt(if (canSchedule) 1 else 0)
            out.writeInt(if (hasTakeout) 1 else 0)
            out.writeString(nextBusinessHour)
            out.writeString(storeAddress)
            // A null map writes only 0; otherwise it writes 1, the size, then each key and its
            // text through TextUtils, which keeps CharSequence spans.
            itemAvailability.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it.size)
                    it.forEach { (k, v) ->
                        out.writeInt(k)
                        TextUtils.writeToParcel(v, out, flags)
                    }
                }
            }
            out.writeString(cancelButtonText)
            // This uses the same presence-int scheme as the map, so a null colour stays distinct
            // from a colour value of 0.
            cancelButtonColor.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
            out.writeString(nextAvailability)
            out.writeInt(if (hasScheduling) 1 else 0)
        }
    }

    /**
     * Holds the resolved dialog content, where every text and the colour are required; unlike
     * ViewModel, it is not Parcelable.
     */
    data class View(
        var title: String,
        var description: CharSequence,
        var availability: Map<Int, CharSequence>,
        var actionButtonText: String,
        var secondaryActionButtonText: String,
        var cancelButtonText: String,
        @ColorInt var cancelButtonColor: Int,
        var actionType: ItemErrorDialogViewModel.ActionType,
        var actionData: Serializable?,
        var nextAvailability: String
    )
}
