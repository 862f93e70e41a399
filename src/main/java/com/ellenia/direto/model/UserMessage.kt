package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

data class UserMessage(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("message")
        var message: String? = null,
        var read: Boolean = false,
        @SerializedName("formatted_date")
        var formattedDate: String? = null
)
