/*
 * Turns a category list into one flat menu and searches it. buildMenu stores each category header
 * followed by its items in menuItemsLiveData. search reads that stored list, so it finds nothing
 * until a menu has been built. search posts its result to searchResults as titled sections:
 * matching items grouped under their category, then matching categories, or an empty marker.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.normalize
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.theReefLoungeBurger.R

class SearchMenuViewModel : MenuViewModel() {

    val searchActive = MutableLiveData<Boolean>()

    @JvmField
    val searchCleared = MutableLiveData<Boolean>()

    val searchResults = MutableLiveData<List<MenuData>>()

    /**
     * Categories with no items are dropped, and a category with a null id gets id 0.
     */
    override fun buildMenu(list: CategoriesList) {
        val menuList = mutableListOf<MenuData>()
        list.categories.orEmpty().forEach {
            val items = it.items.orEmpty()
            if (items.isEmpty()) return@forEach
            val category =
                MenuData.Category(id = it.id ?: 0L, name = it.name, description = it.description)
            menuList.add(category)
            menuList.addAll(items.map { item ->  MenuData.MenuItem(item) })
        }
        menuItemsLiveData.value = menuList
    }

    fun search(text: String) {
        // Blank or whitespace-only text shows every built category, clickable, under one
        // categories title instead of matching anything.
        if (text.isBlank()) {
            val categories = menuItemsLiveData.value.orEmpty()
                .filterIsInstance<MenuData.Category>().map {
                it.copy(isFromSearch = true, isClickable = true)
            }
            searchResults.value =
                mutableListOf<MenuData>(MenuData.SessionTitle(DeliveryApplication.instance.getString(R.string.categories))).apply {
                    addAll(categories)
                }
            return
        }

        val items = menuItemsLiveData.value.orEmpty()
        val menuList = mutableListOf<MenuData>()
        // buscando por items
        val itemSearchTerms = text.normalize().split(" ").filter { it.isNotBlank() }
        val menuItems = items.filterIsInstance<MenuData.MenuItem>()
        val allCategories = items.filterIsInstance<MenuData.Category>()

        // An item matches only if every term appears in its name or its description, and the terms
        // may be split across the two.
        val filteredItems = menuItems.filter { menuItemData ->
            itemSearchTerms.all { term ->
                menuItemData.item.name.normalize().contains(term) || menuItemData.item.description.orEmpty().normalize().contains(term)
            }
        }

        // Categories appear in the order of their first matching item, and items with a null
        // categoryId are left out. The header here is not clickable.
        val itemsGroupedByCategory = filteredItems.mapNotNull { it.item.categoryId }.distinct().map { categoryId ->
            allCategories.first { it.id == categoryId }.copy(isFromSearch = true, isClickable = false) to filteredItems.filter { it.item.categoryId == categoryId }
        }.flatMap { listOf(it.first) + it.second }

        if (itemsGroupedByCategory.isNotEmpty()) {
            menuList.add(MenuData.SessionTitle(DeliveryApplication.instance.getString(R.string.items)))
            menuList.addAll(itemsGroupedByCategory)
        }
        // buscando por categoria
        val categorySearchTerms = text.normalize().split(" ").filter { it.isNotBlank() }
        // Categories use the same all-terms rule on name and description and stay clickable.
        val filteredCategories = items.filterIsInstance<MenuData.Category>().filter { menuItemData ->
            categorySearchTerms.all { term ->
                menuItemData.name.normalize().contains(term) || menuItemData.description.orEmpty().normalize().contains(term)
            }
        }.map { it.copy(isFromSearch = true, isClickable = true) }

        if (filteredCategories.isNotEmpty()) {
            menuList.add(MenuData.SessionTitle(DeliveryApplication.instance.getString(R.string.categories)))
            menuList.addAll(filteredCategories)
        }
        // EmptyView is shown only when neither section found anything.
        if (menuList.isEmpty()) menuList.add(MenuData.EmptyView())
        searchResults.value = menuList
    }
}
