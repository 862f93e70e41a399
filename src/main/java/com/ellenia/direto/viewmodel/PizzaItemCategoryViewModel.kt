package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.PizzaItemData

/** A category title row of the pizza screen. */
class PizzaItemCategoryViewModel(item: PizzaItemData.Category) : BaseViewModel() {
    @JvmField
    val categoryName = MutableLiveData<String>(item.title)
}
