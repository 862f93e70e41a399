/*
 * Three row shapes share the PizzaItemData type; only Item has a mutable field, selected.
 */
package com.ellenia.direto.viewmodel.data

interface PizzaItemData {
    data class Item(val item: com.ellenia.direto.model.entity.Item, var selected: Boolean) : PizzaItemData

    data class Category(val title: String) : PizzaItemData
    data class Search(val searchString: String, val category: Int, val categories: List<String>?) : PizzaItemData
}
