/*
 * Gson model for the JSON object holding the nullable "payment_forms" array of PaymentMethod
 * entries.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.PaymentMethod
import com.google.gson.annotations.SerializedName

data class PaymentMethodsList(
    @SerializedName("payment_forms")
    var payment_forms: List<PaymentMethod>?
)
