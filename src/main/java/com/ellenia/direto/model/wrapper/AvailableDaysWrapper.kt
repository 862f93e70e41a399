/*
 * Gson holder for the available_days array, which is null when the key is absent.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.AvailableDay
import com.google.gson.annotations.SerializedName

data class AvailableDaysWrapper(@SerializedName("available_days") var available_days: List<AvailableDay>?)
