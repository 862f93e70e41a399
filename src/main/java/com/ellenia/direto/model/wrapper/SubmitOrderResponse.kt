/*
 * Parses an order submission reply: status and message override BaseResponseOld, code, title and
 * the descriptive texts give detail on failures, and data carries the result.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class SubmitOrderResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var data: SubmitOrderWrapper?,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("pretty_message")
    val prettyMessage: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("message")
    override val message: String?,
    @SerializedName("status")
    override val statusString: String

): BaseResponseOld() {
    /**
     * Known values the code field can be matched against; they are plain vals, not const, so Java
     * callers reach them through Companion getters.
     */
    companion object {
        val CODE_NEED_BILLING_ADDRESS = "need_billing_address"

        val INCOMPLETE_USER_INFO = "user_missing_information"

        val UNAVAIBLE_ITEMS = "unavailable_items"

        val DELIVERY_FEE_HAS_CHANGED = "fee_mismatch"

        val GENERIC = "generic"
    }
}
