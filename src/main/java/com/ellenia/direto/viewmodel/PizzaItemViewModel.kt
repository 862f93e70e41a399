package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.PizzaItemData

/** A flavor row of the pizza screen; [selected] toggles it in [parentViewModel]'s pizza. */
class PizzaItemViewModel(val item: PizzaItemData.Item?, val parentViewModel: PizzaItemsViewModel?) : BaseViewModel() {
    @JvmField
    val name = MutableLiveData<String>(item?.item?.name)
    @JvmField
    val description = MutableLiveData<String>(item?.item?.description)
    @JvmField
    val brand = MutableLiveData<String>()
    @JvmField
    val available = MutableLiveData<Boolean>(item?.item?.status == "ACTIVE")
    val selected = MutableLiveData<Boolean>(item?.selected ?: false)
    val state = MutableLiveData<Boolean>(item?.item?.status == "ACTIVE")
    val clicks = MutableLiveData<Unit>()
}
