package com.ellenia.direto.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/** One opening shift of a store: a weekday (Calendar.SUNDAY..SATURDAY) and its "HH:mm" start and end. */
@Parcelize
data class StoreBusinessHour(
        @SerializedName("weekday")
        var weekday: Int? = null,
        @SerializedName("shift_start")
        var shiftStartString: String? = null,
        @SerializedName("shift_end")
        var shiftEndString: String? = null
) : Parcelable {

    val shiftStartCalendar: Calendar?
        get() = toCalendar(shiftStartString)

    val shiftEndCalendar: Calendar?
        get() = toCalendar(shiftEndString)

    // Today at the given "HH:mm" (on the date of a "yyyy-MM-dd HH:mm", as shiftHourToCurrentWeek writes it), or null when it can't be parsed
    private fun toCalendar(time: String?): Calendar? {
        val date = time?.split(" ")?.takeIf { it.size == 2 }?.get(0)?.split("-")?.mapNotNull { it.toIntOrNull() }
        val parts = time?.substringAfter(" ")?.split(":") ?: return null
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return Calendar.getInstance().apply {
            if (date?.size == 3) set(date[0], date[1] - 1, date[2])
            set(Calendar.HOUR_OF_DAY, hours)
            set(Calendar.MINUTE, minutes)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
