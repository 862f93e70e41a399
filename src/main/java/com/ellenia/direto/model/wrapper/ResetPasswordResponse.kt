/*
 * Gson envelope with only status and message, both read-only and declared non-null in Kotlin.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("status")
    override val statusString: String,

    @SerializedName("message")
    override val message: String
) : BaseResponseOld()
