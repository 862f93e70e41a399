/*
 * Describes how a pizza is set up (slices, maximum flavors, a type string and a price calculation
 * string) and turns the calculation string into a CalculationType for Pizza.calculatePrice. It can
 * be written to a Parcel and converted to a map keyed by the JSON field names.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PizzaSetting(
    @SerializedName("id") val id: Long?,
    @SerializedName("number_of_slices") val slices: Int,
    @SerializedName("maximum_flavors") val maxFlavors: Int,
    @SerializedName("type") val typeString: String?,
    @SerializedName("price_calculation_type") val priceCalculationTypeString: String?
) : Parcelable {

    /**
     * Recomputed on each read; a null or unrecognized string, as well as "SUM", maps to Sum, so
     * the result is never null.
     */
    val calculationType: CalculationType get() = when (priceCalculationTypeString) {
        "AVERAGE" -> CalculationType.Average
        "HIGHER" -> CalculationType.Max
        "SMALLER" -> CalculationType.Min
        else -> CalculationType.Sum
    }

    enum class CalculationType(val value: String) {
        Average("AVERAGE"),
        Max("HIGHER"),
        Min("SMALLER"),
        Sum("SUM")
    }

    /**
     * The keys mirror the SerializedName keys, and a null id or null strings are kept as null
     * values.
     */
    fun toMap(): Any {
        return mapOf(
            "id" to id,
            "number_of_slices" to slices,
            "maximum_flavors" to maxFlavors,
            "type" to typeString,
            "price_calculation_type" to priceCalculationTypeString
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Only id uses a presence flag, because writeString accepts null for the strings. The
            // field order must match createFromParcel.
            writeInt(if (id == null) 0 else 1); id?.let { writeLong(it) }
            writeInt(slices)
            writeInt(maxFlavors)
            writeString(typeString)
            writeString(priceCalculationTypeString)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PizzaSetting> {
            override fun createFromParcel(parcel: Parcel): PizzaSetting = PizzaSetting(
                parcel.readInt().let { exists -> if (exists == 0) null else parcel.readLong() },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PizzaSetting?> = arrayOfNulls(size)
        }
    }
}
