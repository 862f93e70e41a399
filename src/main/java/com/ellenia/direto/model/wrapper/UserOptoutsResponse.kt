/*
 * Gson model of an opt-out reply. All three fields are nullable, and the opt-out flags sit nested
 * under "data".
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserOptoutsResponse(
        @SerializedName("status")
        var status: String?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("data")
        var data: UserOptoutsWrapper?
)
