package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.PizzaItemData

/** The search row of the pizza screen; the typed text filters [pizzaItemsViewModel]'s items. */
class PizzaItemSearchViewModel(item: PizzaItemData.Search, val pizzaItemsViewModel: PizzaItemsViewModel?) : BaseViewModel() {
    @JvmField
    val hasQuery = MutableLiveData<Boolean>(item.searchString.isNotEmpty())

    fun onCategorySelected(position: Int) {
        val viewModel = pizzaItemsViewModel ?: return
        if (viewModel.filterIndex == position) return
        viewModel.filterIndex = position
        viewModel.currentPizza?.let {
            viewModel.itemList = viewModel.buildItemList(it)
            viewModel.items.value = viewModel.itemList
        }
    }
}
