package com.ellenia.direto.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The payment chosen for an order, as sent in the order's "payment" request. */
@Parcelize
data class PaymentOrder(
        var id: Long? = null,
        var name: String? = null,
        var requiredChange: Double? = null,
        var noNeedChange: Boolean? = null,
        // "online" or "offline"
        var type: String? = null,
        var saveCard: Int? = null,
        var googlePayToken: String? = null,
        var card: Card? = null,
        var coordinates: @RawValue Map<String, Any?>? = null
) : Parcelable
