/*
 * Describes one installment option: the number of parts, the value of each, the transaction value
 * and the retention and rate figures. splitDescription builds display text from the count and
 * per-part value using app resources. The object passes between components as a Parcelable whose
 * five fields are written and read in one fixed order.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.toCurrency
import com.ellenia.direto.extensions.withSpans
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName

class Splitting(
    @SerializedName("split")
    val splitCount: Int,
    @SerializedName("value_split")
    val splitValue: Double,
    @SerializedName("value_transaction")
    val transactionValue: Double,
    @SerializedName("addition_retention")
    val additionRetention: Double,
    @SerializedName("split_rate")
    val splitRate: Double

) : Parcelable {

    /**
     * Strictly positive only: a rate of 0.0 or below returns false.
     */
    fun hasSplitRate(): Boolean {
        return splitRate > 0.0
    }

    /**
     * Built on each read from the application's resources: a count above 1 uses x_times with the
     * count, while 1, 0 or a negative count uses in_cash; the _of_x string holding the
     * currency-formatted part value is then appended by TextUtils.concat, which keeps spans on the
     * parts.
     */
    val splitDescription: CharSequence
        get() {
            val value = splitValue.toCurrency()

            val left = if (splitCount > 1) {
                DeliveryApplication.getInstance().resources.getString(R.string.x_times, splitCount).withSpans()
            } else {
                DeliveryApplication.getInstance().resources.getString(R.string.in_cash).withSpans()
            }

            val right = DeliveryApplication.getInstance().resources.getString(R.string._of_x, value)
            return TextUtils.concat(left, right)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Splitting) return false

        if (splitCount != other.splitCount) return false
        if (splitValue != other.splitValue) return false
        if (transactionValue != other.transactionValue) return false
        if (additionRetention != other.additionRetention) return false
        if (splitRate != other.splitRate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = splitCount
        result = 31 * result + splitValue.hashCode()
        result = 31 * result + transactionValue.hashCode()
        result = 31 * result + additionRetention.hashCode()
        result = 31 * result + splitRate.hashCode()
        return result
    }

    override fun toString(): String {
        return "Splitting(split=$splitCount, splitValue=$splitValue, transactionValue=$transactionValue, additionRetention=$additionRetention, splitRate=$splitRate)"
    }

    /**
     * No null flags are needed because every field is non-null; CREATOR reads count, part value,
     * transaction value, retention and rate in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(splitCount)
        dest.writeDouble(splitValue)
        dest.writeDouble(transactionValue)
        dest.writeDouble(additionRetention)
        dest.writeDouble(splitRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Splitting> = object : Parcelable.Creator<Splitting> {
            override fun createFromParcel(source: Parcel) = Splitting(
                splitCount = source.readInt(),
                splitValue = source.readDouble(),
                transactionValue = source.readDouble(),
                additionRetention = source.readDouble(),
                splitRate = source.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<Splitting>(size)
        }
    }
}
