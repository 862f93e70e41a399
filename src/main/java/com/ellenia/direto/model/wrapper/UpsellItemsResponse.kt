/*
 * Gson model of an upsell reply that pairs a status and an optional message with a "data" object
 * holding the item list.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Item
import com.google.gson.annotations.SerializedName

data class UpsellItemsResponse(
        @SerializedName("status")
        var status: String,
        @SerializedName("message")
        var message: String?,
        @SerializedName("data")
        var data: ItemsList
) {
    /**
     * Holds the "items" array. The list stays null when the key is absent.
     */
    data class ItemsList(
            @SerializedName("items")
            var items: List<Item>?

    )
}
