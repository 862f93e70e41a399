package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

data class Text(
        var uid: Long? = null,
        @SerializedName("stores_id")
        var storesId: Long? = null,
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("value")
        var value: String? = null
) {
    enum class Keys(val key: String) {
        InTransit("left_to_deliver_in_checkout_done"),
        IsBeingPrepared("is_being_prepared"),
        WaitingApproval("pos_checkout_waiting_approval"),
        Menu("menu")
    }
}
