/*
 * Works out when a store next opens from its weekly business hours and returns it as display text,
 * or null when there are no hours or no shifts. It first picks the working day nearest ahead of
 * now within one week, then takes that day's first shift start still in the future, and shows it
 * as a bare time when it falls today or with the day-of-week pattern otherwise.
 */
package com.ellenia.direto.helpers

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.format
import com.ellenia.direto.model.BusinessHour
import com.ellenia.theReefLoungeBurger.R
import java.util.Calendar

class BusinessHoursHelper {
    companion object {
        fun getNextOpeningTime(businessHours: List<BusinessHour>?): String? {
            if (businessHours.isNullOrEmpty()) {
                return null
            }
            // Days without shifts can never supply an opening time, so they are dropped before the
            // distance search.
            val workingDays = businessHours.filter { it.shifts.isNotEmpty() }
            if (workingDays.isEmpty()) {
                return null
            }
            val today = Calendar.getInstance()
            val currentDay = today.get(Calendar.DAY_OF_WEEK)
            val days = 14 // days limit (two weeks)
            var position: Int? = null
            // Starting at 14 means the first working day examined, whose distance is at most 7,
            // always becomes the candidate.
            var dayDistance = days
            workingDays.forEachIndexed { index, businessHour ->
                val day = businessHour.weekday_id ?: Calendar.SUNDAY
                // Days ahead wrapped into one week: with today Tuesday (3) and a Monday entry (2),
                // -1 becomes 6.
                var diff = day - currentDay
                if (diff < 0) {
                    diff += 7
                } else if (diff == 0) {
                    // Today counts as distance 0 only if one of its shifts still starts later;
                    // otherwise it is the same weekday next week, 7 days out.
                    diff = 7
                    for (shift in businessHour.shifts) {
                        if (Calendar.getInstance().before(shift.getStartTime())) {
                            // in this case we still need checking shifts
                            // if it's starts in a future means for us - that store will be open today
                            diff = 0
                            break
                        }
                    }
                }
                // Strict less-than keeps the earliest listed entry on ties.
                if (diff < dayDistance) {
                    dayDistance = diff
                    position = index
                }
            }
            if (position == null) {
                return null
            }
            var openTime: Calendar? = null
            for (shift in workingDays[position!!].shifts) {
                val time = shift.getStartTime()?.apply {
                    // Moves the shift start forward by the chosen distance so it lands on the
                    // target date.
                    add(Calendar.DAY_OF_YEAR, dayDistance)
                }
                if (time != null && today.before(time)) {
                    openTime = time
                    break
                }
            }
            return when {
                // A matching day-of-year means the opening is today, so only hours and minutes are
                // shown.
                openTime != null && openTime.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR) ->
                    format(openTime, "HH:mm")
                openTime != null -> format(
                    openTime,
                    DeliveryApplication.getInstance().resources.getString(R.string.format_day_of_week_hour)
                )
                else -> null
            }
        }
    }
}
