/*
 * Exposes the address text of one OrderAddress row as LiveData. The value is posted once at
 * construction, so observers receive it only after the main thread processes the post.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData.OrderAddress

class OrderAddressViewModel(item: OrderAddress) : BaseViewModel() {

    @JvmField
    val address = MutableLiveData<String>()

    init {
        address.postValue(
            item.address
        )
    }
}
