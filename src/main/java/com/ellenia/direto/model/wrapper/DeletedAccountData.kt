/*
 * Payload nested under data in DeletedAccountResponse, holding only an optional message.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class DeletedAccountData(
    @SerializedName("message")
    var message: String?
)
