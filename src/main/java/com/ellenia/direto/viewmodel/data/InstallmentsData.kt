/*
 * Defines the row types of an installments list under one common interface: a title row, a
 * Parcelable installment row that wraps a Splitting with selection and divider flags, and a note
 * row about reaching the maximum number of installments.
 */
package com.ellenia.direto.viewmodel.data

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Splitting

interface InstallmentsData {

    data class Title(
        val isSelectable: Boolean
    ) : InstallmentsData

    data class Installment(
        val installment: Splitting,
        val isSelectable: Boolean,
        val showDivider: Boolean
    ) : Parcelable, InstallmentsData {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Installment> = object : Parcelable.Creator<Installment> {
                // Reads the Splitting first, then isSelectable, then showDivider, which is the
                // order writeToParcel writes them; any nonzero int counts as true.
                override fun createFromParcel(parcel: Parcel) = Installment(
                    Splitting.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Installment>(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Any change to this write order needs the same change in createFromParcel, or the flags
         * are read from the wrong slots.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            installment.writeToParcel(out, flags)
            out.writeInt(if (isSelectable) 1 else 0)
            out.writeInt(if (showDivider) 1 else 0)
        }
    }

    data class Note(
        val textToReachMaximumInstallments: CharSequence,
        val maxNumberOfInstallments: Int,
        val showAdviceNote: Boolean
    ) : InstallmentsData
}
