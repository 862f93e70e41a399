/*
 * Models one weekday's business hours as read from JSON by Gson and makes them passable between
 * Android components through Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * step: fields go in constructor order, booleans as ints, and shifts as a count followed by each
 * BusinessHourShift. The camel-case getters are read-only aliases of the snake-case fields.
 */
package com.ellenia.direto.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BusinessHour(@SerializedName("id") val id: Long?,
                        @SerializedName("is_open_now") val is_open_now: Boolean?,
                        @SerializedName("is_today") val is_today: Boolean?,
                        @SerializedName("weekday") val weekday: String,
                        @SerializedName("weekday_id") val weekday_id: Int?,
                        @SerializedName("short_weekday") val short_weekday: String,
                        @SerializedName("has_2nd_shift") val has_2nd_shift: Boolean?,
                        @SerializedName("has_shift") val has_shift: String,
                        @SerializedName("shifts") val shifts: List<BusinessHourShift>) : Parcelable {

    val openNow: Boolean?
        get() = is_open_now

    val shortWeekday: String get() = short_weekday

    val has2ndShift: Boolean? get() = has_2nd_shift

    val weekdayId: Int? get() = weekday_id

    /**
     * A null is_open_now counts as closed.
     */
    inline val isOpen: Boolean
        get() = is_open_now ?: false

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // For example, a null id writes only 0, while id 42 writes 1 and then 42.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (is_open_now == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (is_open_now) 1 else 0)
        }
        if (is_today == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (is_today) 1 else 0)
        }

        // Non-null strings are written without a flag, and createFromParcel asserts on read with
        // !! that they are not null.
        out.writeString(weekday)

        if (weekday_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weekday_id)
        }

        out.writeString(short_weekday)

        if (has_2nd_shift == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (has_2nd_shift) 1 else 0)
        }

        out.writeString(has_shift)

        // Writing the size first lets the reader preallocate the list and loop exactly that many
        // times.
        out.writeInt(shifts.size)
        for (shift in shifts) {
            shift.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<com.ellenia.direto.model.BusinessHour> = object : Parcelable.Creator<com.ellenia.direto.model.BusinessHour> {
            override fun newArray(size: Int): Array<com.ellenia.direto.model.BusinessHour?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(inp: android.os.Parcel): com.ellenia.direto.model.BusinessHour {
                // Kotlin evaluates arguments from left to right, so each presence flag is read
                // before its value, in the same order as the writes. A flag of 0 skips reading a
                // value, because the writer wrote none.
                return com.ellenia.direto.model.BusinessHour(if (inp.readInt() == 0) null else inp.readLong(),
                if (inp.readInt() == 0) null else inp.readInt() != 0,
                if (inp.readInt() == 0) null else inp.readInt() != 0,
                inp.readString()!!,
                if (inp.readInt() == 0) null else inp.readInt(),
                inp.readString()!!,
                if (inp.readInt() == 0) null else inp.readInt() != 0,
                inp.readString()!!,
                inp.readInt().let { count ->
                    ArrayList<com.ellenia.direto.model.BusinessHourShift>(count).apply {
                        // This relies on BusinessHourShift.CREATOR reading exactly what
                        // BusinessHourShift.writeToParcel wrote; otherwise the next shift starts
                        // reading at the wrong position.
                        repeat(count) { add(com.ellenia.direto.model.BusinessHourShift.CREATOR.createFromParcel(inp)) }
                    }
                })
            }
        }
    }
}
