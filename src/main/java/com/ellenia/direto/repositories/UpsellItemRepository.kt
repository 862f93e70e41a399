package com.ellenia.direto.repositories

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Item

class UpsellItemRepository {

    val application = DeliveryApplication.instance
    var upsellItems = MutableLiveData<Result>()

    var timestamp: Long = 0
    var storeId = ""
    var itemIds = emptyList<String>()

    sealed class Result {
        data class Success(val data: List<Item>) : Result()
        data class Error(val error: Throwable) : Result()
    }
}
