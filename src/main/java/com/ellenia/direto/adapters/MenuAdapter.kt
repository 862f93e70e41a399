/*
 * Shows the menu in a RecyclerView from three lists: visibleData gives row count and layout,
 * viewModels holds the view model (or null) bound at the same index, and menuData gathers the data
 * handed in. dispatchData rebuilds everything at once, while addItemsAndCategories swaps only the
 * item and category rows and reports exact ranges; old view models have their observers detached
 * before they are dropped.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.MenuCategoryViewHolder
import com.ellenia.direto.holders.MenuEmptyViewViewHolder
import com.ellenia.direto.holders.MenuHeaderViewHolder
import com.ellenia.direto.holders.MenuItemViewHolder
import com.ellenia.direto.holders.MenuSessionTitleViewHolder
import com.ellenia.direto.holders.MenuUserMessageViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.MenuCategoryViewModel
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.direto.viewmodel.MenuItemViewModel
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.viewmodel.data.MenuData

class MenuAdapter(
    val viewModel: MenuViewModel,
) : BaseAdapter() {
    /**
     * Only appended to or replaced here; rows removed by addItemsAndCategories are not taken out
     * of it.
     */
    var menuData: MutableList<MenuData> = mutableListOf()
    var visibleData: MutableList<MenuData> = mutableListOf()
    /**
     * Nullable because createViewModels yields null for any MenuData subtype it has no case for.
     */
    var viewModels: MutableList<BaseViewModel?> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return when (visibleData.getOrNull(position)) {
            is MenuData.MenuItem -> 1
            is MenuData.Header -> 2
            is MenuData.MenuUserMessage -> 3
            is MenuData.Category -> 0
            is MenuData.SessionTitle -> 4
            is MenuData.EmptyView -> 5
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return visibleData.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> MenuItemViewHolder.create(parent)
            2 -> MenuHeaderViewHolder.create(parent)
            3 -> MenuUserMessageViewHolder.create(parent)
            0 -> MenuCategoryViewHolder.create(parent)
            4 -> MenuSessionTitleViewHolder.create(parent)
            5 -> MenuEmptyViewViewHolder.create(parent)
            else -> DummyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel?>).bind(viewModels[position])
    }

    fun addItemsAndCategories(items: List<MenuData>) {
        var removedMenuData = mutableListOf<MenuData>()
        var removedViewModels = mutableListOf<BaseViewModel?>()
        // First item or category row; -1 means none exist and the removal step is skipped.
        val firstProductIndex = viewModels.indexOfFirst { it is MenuItemViewModel || it is MenuCategoryViewModel }
        // Pairs each item or category view model with the visibleData entry at the same index, so
        // the two lists must be aligned; a missing data entry just drops out of removedMenuData.
        viewModels
            .mapIndexedNotNull { i, v ->
                if (v is MenuItemViewModel || v is MenuCategoryViewModel) {
                    viewModels.getOrNull(i) to visibleData.getOrNull(i)
                } else {
                    null
                }
            }
            .let { extend ->
                removedViewModels = extend.mapNotNull { it.first }.toMutableList<BaseViewModel?>()
                removedMenuData = extend.mapNotNull { it.second }.toMutableList()
            }

        if (firstProductIndex != -1) {
            removedViewModels.forEach { it?.detachObservers() }
            // removeAll matches by equality, and the notification treats the removed rows as one
            // run from firstProductIndex: with [Header, UserMessage, Item, Item, Category] it
            // reports 3 rows removed at index 2.
            viewModels.removeAll(removedViewModels)
            visibleData.removeAll(removedMenuData)
            notifyItemRangeRemoved(firstProductIndex, removedViewModels.size)
        }

        // New rows follow whatever remained; in that example indexStart is 2, so four new items
        // are announced as inserted at positions 2 to 5.
        val indexStart = viewModels.size
        val newViewModels = createViewModels(items)

        viewModels.addAll(newViewModels)
        menuData.addAll(items)
        visibleData.addAll(items)

        notifyItemRangeInserted(indexStart, items.size)
    }

    /** The search's results: the list shown is replaced by these rows. */
    fun dispatchData(items: List<MenuData>) {
        // Every old view model stops observing before the list is replaced.
        viewModels.forEach { it?.detachObservers() }
        viewModels = createViewModels(items).toMutableList()
        // toMutableList copies, so later appends do not touch the caller's list.
        menuData = items.toMutableList()
        visibleData = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * One entry per item, null for unhandled subtypes, keeps view model indexes aligned with
     * visibleData; Header, MenuItem, Category and EmptyView rows also get the shared
     * MenuViewModel.
     */
    private fun createViewModels(items: List<MenuData>): List<BaseViewModel?> {
        return items
            .map { item ->
                when (item) {
                    is MenuData.MenuItem -> MenuItemViewModel(item, viewModel)
                    is MenuData.Header -> MenuHeaderViewModel(item, viewModel)
                    is MenuData.MenuUserMessage -> MenuUserMessageViewModel(item)
                    is MenuData.Category -> MenuCategoryViewModel(item, viewModel)
                    is MenuData.SessionTitle -> MenuSessionTitleViewModel(item)
                    is MenuData.EmptyView -> MenuEmptyViewViewModel(viewModel)
                    else -> null
                }
            }
            .toList()
    }
}
