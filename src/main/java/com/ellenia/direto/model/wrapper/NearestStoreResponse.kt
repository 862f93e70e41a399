/*
 * Gson model of a nearest-store reply with a StoreWrapper under "data"; message is declared var
 * here, so it can be reassigned after parsing.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class NearestStoreResponse(
        @SerializedName("status")
        override val statusString: String,
        @SerializedName("message")
        override var message: String?,
        @SerializedName("data")
        var data: StoreWrapper?
): BaseResponseOld()
