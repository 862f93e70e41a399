/*
 * Gson model of three opt-out flags. Each is a nullable Boolean, so a missing key reads as null
 * rather than false.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserOptoutsWrapper(
        @SerializedName("email_active")
        var emailActive: Boolean?,
        @SerializedName("has_app")
        var hasApp: Boolean?,
        @SerializedName("notification_active")
        var notificationActive: Boolean?
)
