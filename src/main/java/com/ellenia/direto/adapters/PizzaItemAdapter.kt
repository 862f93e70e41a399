/*
 * Shows a pizza item screen of search, category and item rows. Each row's view type is picked from
 * the data list, and each holder is bound with the view model at the same index in viewModels.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.ItemViewHolder
import com.ellenia.direto.holders.PizzaItemCategoryViewHolder
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.direto.viewmodel.data.PizzaItemData

class PizzaItemAdapter(val viewModel: PizzaItemsViewModel) : BaseAdapter() {
    var data: List<PizzaItemData> = emptyList()

    var viewModels: List<BaseViewModel> = emptyList()

    /**
     * Row count and view types follow data while binding reads viewModels, so the two lists must
     * be index-aligned. viewModels must also be at least as long as data, or onBindViewHolder
     * throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Codes 0 to 2 must match the cases in onCreateViewHolder; any other entry or position
        // gives -1 and a DummyViewHolder.
        return when (data.getOrNull(position)) {
            is PizzaItemData.Search -> 0
            is PizzaItemData.Category -> 1
            is PizzaItemData.Item -> 2
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PizzaItemSearchViewHolder.create(parent)
            1 -> PizzaItemCategoryViewHolder.create(parent)
            2 -> ItemViewHolder.create(parent)
            else -> DummyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Any?>).bind(viewModel)
    }
}
