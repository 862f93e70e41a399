/*
 * Requests upsell items for a store and its cart item ids, and publishes the outcome into one
 * shared MutableLiveData. Every call returns the same upsellItems object. A request is sent only
 * when the store id or the id list differs from the previous call's. The closure posts Success or
 * Error into it.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.AppSettings

class UpsellItemRepository {

    val application = DeliveryApplication.instance
    var upsellItems = MutableLiveData<Result>()

    var timestamp: Long = 0
    var storeId = ""
    var itemIds = emptyList<String>()

    // Asks the server again only when the store or the cart items changed
    fun requestUpsellItems(storeId: String, ids: List<Long>): MutableLiveData<Result> {
        val itemIds = ids.map { it.toString() }
        // Lists compare in order, so [1, 2] after [2, 1] counts as a change. The fields are
        // updated before any response arrives, so after a failed request the same inputs send
        // nothing new.
        if (storeId != this.storeId || itemIds != this.itemIds) {
            this.storeId = storeId
            this.itemIds = itemIds
            timestamp = System.currentTimeMillis()
            application.webservices.upsellItems(AppSettings.getInstance().brand, storeId, itemIds)
                .compose(DefaultSchedulers())
                .subscribe(UpsellItemRepositoryRequestUpsellItemsClosure(upsellItems))
        }
        return upsellItems
    }

    sealed class Result {
        /**
         * items is another name for data.
         */
        data class Success(val data: List<Item>) : Result() { val items: List<Item> get() = data }
        data class Error(val error: Throwable) : Result()
    }
}
