package com.ellenia.direto.utils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelper {

    /** The name of a weekday numbered as Calendar.DAY_OF_WEEK (1 = Sunday). */
    @JvmStatic
    fun getWeekdayName(weekdayId: Int): String = DateFormatSymbols.getInstance().weekdays.getOrNull(weekdayId).orEmpty()

    /** "HH:mm" of a timestamp in milliseconds. */
    @JvmStatic
    fun formatTime(timestamp: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp))

    /** "dd/MM HH:mm" of a timestamp in milliseconds; empty without one. */
    @JvmStatic
    fun formatDayAndTime(timestamp: Long?): String =
        if (timestamp == null) "" else SimpleDateFormat("dd/MM HH:mm", Locale.getDefault()).format(Date(timestamp))
}
