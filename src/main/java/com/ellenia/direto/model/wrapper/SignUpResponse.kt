/*
 * Gson envelope where data nests a LoginWrapper, code is an optional string key, and status and
 * message override BaseResponseOld.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("data")
    var data: LoginWrapper?,

    @SerializedName("code")
    var code: String?,

    @SerializedName("status")
    override val statusString: String,

    @SerializedName("message")
    override val message: String?
) : BaseResponseOld() {

    /**
     * Named string values for the code field, one for a duplicate document and one for a duplicate
     * email.
     */
    companion object {
        var CODE_DUPLICATE_DOCUMENT = "document_duplicate"
        var CODE_DUPLICATE_EMAIL = "email_duplicate"
    }
}
