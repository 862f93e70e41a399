/*
 * Payload of a submit-order reply: a numeric transaction result, the Order and any MissingField
 * entries, all nullable.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Order
import com.google.gson.annotations.SerializedName

data class SubmitOrderWrapper(
    @SerializedName("transaction_result")
    var transaction_result: Int?,
    @SerializedName("order")
    var order: Order?,
    @SerializedName("fields")
    var fields: List<MissingField>?
)
