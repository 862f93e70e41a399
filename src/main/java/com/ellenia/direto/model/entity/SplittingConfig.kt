/*
 * Carries optional split-payment settings read by Gson: whether splitting is accepted, the most
 * installments allowed and the minimum value of each. Because any field may be null, the
 * Parcelable form writes a presence flag before each value, and equals tells a null field apart
 * from a zero one.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SplittingConfig(
    @SerializedName("acceptSplitPayment")
    val acceptSplitPayment: Boolean?,
    @SerializedName("maxNumberOfInstallments")
    val maxNumberOfInstallments: Int?,
    @SerializedName("minValueOfEachInstallment")
    val minValueOfEachInstallment: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplittingConfig) return false

        if (acceptSplitPayment != other.acceptSplitPayment) return false
        if (maxNumberOfInstallments != other.maxNumberOfInstallments) return false
        if (minValueOfEachInstallment != other.minValueOfEachInstallment) return false

        return true
    }

    /**
     * Null fields add 0, so a null maxNumberOfInstallments hashes like 0 even though equals tells
     * them apart.
     */
    override fun hashCode(): Int {
        var result = acceptSplitPayment.hashCode()
        result = 31 * result + (maxNumberOfInstallments ?: 0)
        result = 31 * result + (minValueOfEachInstallment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SplittingConfig(acceptSplitPayment=$acceptSplitPayment, maxNumberOfInstallments=$maxNumberOfInstallments, minValueOfEachInstallment=$minValueOfEachInstallment)"
    }

    /**
     * Each field is a presence int, 0 for null and 1 for present, followed by its value, with the
     * boolean stored as 1 or 0; a null field writes only the single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // accept split payment
        if (acceptSplitPayment == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (acceptSplitPayment == true) 1 else 0)
        }

        // max number installments
        if (maxNumberOfInstallments == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxNumberOfInstallments)
        }

        // min value installments
        if (minValueOfEachInstallment == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(minValueOfEachInstallment)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplittingConfig> = object : Parcelable.Creator<SplittingConfig> {
            // Reads the flag and value pairs in the order writeToParcel wrote them; a flag of 0
            // consumes nothing further and yields null.
            override fun createFromParcel(source: Parcel) = SplittingConfig(
                // acceptSplitPayment
                if (source.readInt() == 0) null else source.readInt() != 0,
                // maxNumberOfInstallments
                if (source.readInt() == 0) null else source.readInt(),
                // minValueOfEachInstallment
                if (source.readInt() == 0) null else source.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<SplittingConfig>(size)
        }
    }
}
