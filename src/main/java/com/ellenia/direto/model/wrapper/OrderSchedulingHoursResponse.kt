package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

/** The days and hours an order can be scheduled for. */
data class OrderSchedulingHoursResponse(
        @SerializedName("status") override val statusString: String,
        @SerializedName("message") override val message: String?,
        @SerializedName("data") var data: AvailableDaysWrapper?
) : BaseResponseOld()
