/*
 * Reply envelope with a read-only status string and optional message, both overriding
 * BaseResponseOld, plus an optional ContactChannels payload read from data.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.ContactChannels
import com.google.gson.annotations.SerializedName

data class ContactChannelsResponse(
    @SerializedName("status")
    override val statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: ContactChannels?
) : BaseResponseOld()
