/*
 * Gson model of a cards reply: an optional status and a card list nested under "data".
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class UserCardsResponse(
        @SerializedName("status")
        var status: String?,
        @SerializedName("data")
        var data: UserCardsList?
)
