/*
 * Flattens one OrderItem row into title, price and details LiveData. It converts the nested item
 * with toOrderSummaryData(false, null) and posts the resulting title, price and properties once.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderItem

class OrderItemViewModel(item: OrderItem) : BaseViewModel() {

    @JvmField
    val price = MutableLiveData<String>()
    @JvmField
    val details = MutableLiveData<String>()
    @JvmField
    val title = MutableLiveData<String>()

    init {

        val itemOrder = item.item.toOrderSummaryData(false, null)

        title.postValue(itemOrder.title)
        price.postValue(itemOrder.price)
        details.postValue(itemOrder.properties)
    }
}
