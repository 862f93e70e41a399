/*
 * Exposes an order title as observable LiveData, putting an empty string in place of a null title.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderTitle

class OrderTitleViewModel(item: OrderTitle): BaseViewModel() {

    @JvmField
    val title = MutableLiveData<String>()

    init {
        title.value = item.title ?: ""
    }
}
