/*
 * Gson model of a login reply: "status" and "message" fill the members overridden from
 * BaseResponseOld, and "data" carries a LoginWrapper.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    var data: LoginWrapper?,
    @SerializedName("code")
    var code: String,
    @SerializedName("status")
    override val statusString: String,
    @SerializedName("message")
    override val message: String?
) : BaseResponseOld()
