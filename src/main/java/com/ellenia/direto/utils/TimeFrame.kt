/*
 * Turns a range given in minutes into localized text: a single duration, an "until" bound or a
 * from-to range. formatDuration renders each end as compact text with m, h or d units. formatRange
 * strips the digits to find the units and drops the last character to get the number, then picks a
 * plural or string resource from those.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.theReefLoungeBurger.R

class TimeFrame(val startMinutes: Int, val endMinutes: Int) {

    /**
     * Examples: 45 gives 45m, 90 gives 1h 30m, 120 gives 2h, 2880 (48 hours) gives 48h and 3000
     * (50 hours) gives 2d; days appear only above 48 hours, and 0 gives 0m.
     */
    private fun formatDuration(minutes: Int): String {
        val hours = minutes / 60
        val days = hours / 24
        val minutesRemainder = minutes % 60
        return when {
            hours > 48 -> "${days}d"
            else -> {
                var result = ""
                if (result.isBlank() && hours > 0 || !result.isBlank() && hours > 0) {
                    val hourString = "${hours}h "
                    result += hourString
                }
                // minutes are appended when nothing was written yet, or when there are leftover minutes and no day part
                if (result.isBlank() || !result.contains("d") && minutesRemainder > 0) {
                    result += "${minutesRemainder}m"
                }

                result.trim()
            }
        }
    }

    fun formatRange(): String {
        val app = DeliveryApplication.instance
        val start = formatDuration(startMinutes)
        val end = formatDuration(endMinutes)
        // Keeps only the unit letters, so 1h 30m gives hm, which matches no single-unit branch.
        val startHourOrDay = start.replace(Regex("[^a-z]"), "")
        val endHourOrDay = end.replace(Regex("[^a-z]"), "")
        // Gives a number only for single-unit text, for example 1h 30m gives 1h 30; mixed units
        // always reach an else branch, so toInt never sees such text.
        val startNum = start.dropLast(1)
        val endNum = end.dropLast(1)

        return when {
            // Equal ends give one quantity, for example 30 and 30 give x_minutes with 30; mixed
            // units fall back to the raw text.
            startMinutes == endMinutes -> {
                when (startHourOrDay) {
                    "m" -> app.resources.getQuantityString(R.plurals.x_minutes, startNum.toInt(), startNum)
                    "h" -> app.resources.getQuantityString(R.plurals.x_hours, startNum.toInt(), startNum)
                    "d" -> app.resources.getQuantityString(R.plurals.x_days, startNum.toInt(), startNum)
                    else -> start
                }
            }
            // Checked after equality, so 0 to 0 is handled above; 0 to 45 uses until_x_minutes
            // with 45, and 0 to 90 uses until_x with 1h 30m.
            startMinutes == 0 -> {
                when (endHourOrDay) {
                    "m" -> app.resources.getQuantityString(R.plurals.until_x_minutes, endNum.toInt(), endNum)
                    "h" -> app.resources.getQuantityString(R.plurals.until_x_hours, endNum.toInt(), endNum)
                    "d" -> app.resources.getQuantityString(R.plurals.until_x_days, endNum.toInt(), endNum)
                    else -> app.getString(R.string.until_x, end)
                }
            }
            // For example 20 to 40 gives x_to_y_minutes with 20 and 40, while differing units such
            // as 30 to 60 fall to the plain form 30m - 1h.
            startHourOrDay == endHourOrDay && startHourOrDay.length == 1 -> {
                // both ends share a single unit
                return when (startHourOrDay) {
                    "m" -> app.getString(R.string.x_to_y_minutes, startNum, endNum)
                    "h" -> app.getString(R.string.x_to_y_hours, startNum, endNum)
                    "d" -> app.getString(R.string.x_to_y_days, startNum, endNum)
                    else -> app.getString(R.string.x_to_y_minutes, startNum, endNum)
                }
            }
            else -> "$start - $end"
        }
    }

}
