/*
 * Gson envelope where status and message override BaseResponseOld members and data nests a
 * PaymentMethodsList.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
    @SerializedName("status")
    override var statusString: String,

    @SerializedName("message")
    override var message: String?,

    @SerializedName("data")
    var data: PaymentMethodsList?
) : BaseResponseOld()
