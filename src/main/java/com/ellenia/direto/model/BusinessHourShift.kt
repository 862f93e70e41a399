/*
 * Holds one opening shift of a business as parsed from JSON by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: id, open flag, start, end, then the two display strings. Each nullable number or boolean
 * is preceded by an int flag, 0 for null and 1 for present.
 */
package com.ellenia.direto.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class BusinessHourShift(
    @SerializedName("id")
    private val id: Long?,

    @SerializedName("is_open_now")
    private val is_open_now: Boolean?,

    @SerializedName("start")
    val start: String?,

    @SerializedName("end")
    private val end: String?,

    @SerializedName("start_pretty")
    val start_pretty: String,

    @SerializedName("end_pretty")
    val end_pretty: String
) : Parcelable {
    val startPretty: String get() = start_pretty

    val endPretty: String get() {
        return end_pretty
    }

    // Today's date with the hour and minute taken from start ("hours:minutes"), or null if start can't be parsed
    fun getStartTime(): Calendar? {
        // For start "08:45" this gives hours 8 and minutes 45; "8" or "8:xx" yields null, and any
        // part after the second colon is ignored.
        val times = start?.split(":") ?: return null
        val hoursStr = times.getOrNull(0) ?: return null
        val minutesStr = times.getOrNull(1) ?: return null
        val hours = hoursStr.toIntOrNull() ?: return null
        val minutes = minutesStr.toIntOrNull() ?: return null
        // Only hour and minute are set, so the date, seconds and milliseconds come from the
        // current moment.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        return calendar
    }

    fun isOpenNow(): Boolean {
        // A null value counts as closed.
        return is_open_now == true
    }

    companion object CREATOR : Parcelable.Creator<BusinessHourShift> {
        override fun createFromParcel(parcel: Parcel): BusinessHourShift {
            // The two !! reads hold because writeToParcel writes start_pretty and end_pretty,
            // which are declared non-null.
            return BusinessHourShift(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusinessHourShift?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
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
        out.writeString(start)
        out.writeString(end)
        out.writeString(start_pretty)
        out.writeString(end_pretty)
    }
}
