/*
 * Holds one schedulable day as mapped by Gson, with date, weekday and month ids, and an optional
 * list of hour strings. SchedulerDateViewModel looks up month names only for month_id values from
 * 1 to 12.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AvailableDay(
        @SerializedName("is_today") var is_today : Boolean,
        @SerializedName("date") var date : Date,
        @SerializedName("weekday_id") var weekday_id : Int,
        @SerializedName("day") var day : Int,
        @SerializedName("month_id") var month_id : Int,
        @SerializedName("year") var year : Int,
        @SerializedName("available_hours") var available_hours : List<String>?

) {
    val monthId: Int get() = month_id

    val availableHours: List<String>? get() = available_hours
}
