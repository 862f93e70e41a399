/*
 * Orders pizza item rows by where the search query first appears in each name; names lacking it
 * give -1 and sort first.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.viewmodel.data.PizzaItemData

class PizzaItemsViewModelSearchItemInlinedSortedByClosure<T>(val viewModel: PizzaItemsViewModel) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Any row that is not PizzaItemData.Item fails the cast.
        return compareValues((a as PizzaItemData.Item).item.name.indexOf(viewModel.searchQuery), (b as PizzaItemData.Item).item.name.indexOf(viewModel.searchQuery))
    }
}
