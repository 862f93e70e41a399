/*
 * Gson-mapped holder for the business hours list read from the business_hours key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.BusinessHour
import com.google.gson.annotations.SerializedName

data class BusinessHoursList(
    @SerializedName("business_hours")
    var business_hours: List<BusinessHour>?
)
