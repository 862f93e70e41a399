/*
 * Gson model of the unread notification count, read from "unread_notifications" and nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class NotificationsCount(
    @SerializedName("unread_notifications")
    val unread: Int?,
)
