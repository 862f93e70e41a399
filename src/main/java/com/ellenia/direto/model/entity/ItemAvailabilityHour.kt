/*
 * Describes one availability period of an item, with start and end times held as colon-separated
 * strings. The hour and minute getters parse those strings on each access and fall back to 0.
 */
package com.ellenia.direto.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemAvailabilityHour(
    var uid: Long?,
    var itemsId: Long?,
    @SerializedName("id") var hourId: Long,
    @SerializedName("sort_order") var sortOrder: Int?,
    @SerializedName("period_start") var periodStart: String?,
    @SerializedName("period_end") var periodEnd: String?
) : Parcelable {
    /**
     * Zero ids and null times, so every hour and minute getter returns 0 for an instance built
     * this way.
     */
    constructor() : this(0L, 0L, 0L, null, null, null)

    /**
     * Takes the text before the first colon, so "09:30" gives 9. Non-numeric text gives 0.
     */
    val periodStartHour: Int
        get() = this.periodStart?.split(':')?.get(0)?.toIntOrNull() ?: 0

    /**
     * Takes the text after the first colon, so "09:30" gives 30 and "09:30:00" also gives 30.
     */
    val periodStartMinute: Int
        get() = this.periodStart?.split(':')?.get(1)?.toIntOrNull() ?: 0

    val periodEndHour: Int
        get() = this.periodEnd?.split(':')?.get(0)?.toIntOrNull() ?: 0

    val periodEndMinute: Int
        get() = this.periodEnd?.split(':')?.get(1)?.toIntOrNull() ?: 0

    override fun toString(): String {
        return "ItemAvailabilityHour(uid=${uid}, items_id=${itemsId}${hourId}${sortOrder}, periodStart=$periodStart, periodEnd=$periodEnd)"
    }
}
