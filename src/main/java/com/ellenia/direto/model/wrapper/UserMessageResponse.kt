/*
 * Gson model of a user message reply. Status and message override BaseResponseOld members, and
 * "data" carries one optional UserMessage.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.UserMessage
import com.google.gson.annotations.SerializedName

data class UserMessageResponse(
        @SerializedName("status") override val statusString: String,
        @SerializedName("message") override val message: String?,
        @SerializedName("data") var data: UserMessage?
) : BaseResponseOld()
