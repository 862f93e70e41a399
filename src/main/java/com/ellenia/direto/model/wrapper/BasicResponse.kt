/*
 * Gson-mapped response with a status, an optional code and a message; the status is classified
 * through the inherited statusType.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BasicResponse(

    @SerializedName("status")
    override val statusString:String,

    @SerializedName("code")
    val code:String?,

    @SerializedName("message")
    override val message:String?

): BaseResponseOld()
