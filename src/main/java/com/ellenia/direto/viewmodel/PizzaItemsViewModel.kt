/*
 * Drives a pizza flavor-picking screen. attachObservers finds the pizza either from a stored cart
 * entry (argument "pizza_uid") or from a parcelable "item", and restores earlier choices through
 * setupPizza. It then calls loadItem, which fetches the full pizza from the web service. On
 * success the fetched pizza is set up again and turned by buildItemList into a search row,
 * category headers and flavor rows, published through items. The showProgress, showContent and
 * showError flags are posted together on every outcome, and selectedFlavorsCount is watched by a
 * FlavorCountObserver built with the maximum flavor count.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import app.callbacks.FlavorCountObserver

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.repositories.ItemRepository
import com.ellenia.direto.repositories.PizzaRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.PizzaItemData
import com.ellenia.theReefLoungeBurger.R

import com.ellenia.direto.base.DefaultSchedulers

class PizzaItemsViewModel : BaseViewModel() {

    // region Fields

    val state = MutableLiveData<State>()
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val showContent = MutableLiveData<Boolean>()
    @JvmField
    val minMaxText = MutableLiveData<String>()
    @JvmField
    val showError = MutableLiveData<Boolean>()
    @JvmField
    val showComplete = MutableLiveData<Boolean>()
    @JvmField
    val pizzaName = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<PizzaItemData>>()
    val totalPrice = MutableLiveData<Double>()
    /**
     * Set only when the screen opens from a cart entry; setupPizza matches its items by id to
     * restore selections and amounts, so it must be assigned before setupPizza runs.
     */
    var cartItem: ItemWithProperties? = null
    var currentPizza: Pizza? = null
    /**
     * Last list produced by buildItemList, kept next to the items LiveData that publishes it.
     */
    var itemList: List<PizzaItemData> = arrayListOf()
    var item: Item? = null
    var selectedFlavorsCount = MutableLiveData<Int>()
    /**
     * Read by buildItemList: 0 shows savory and sweet sections, 1 only savory, 2 only sweet; it is
     * also carried into the search row.
     */
    var filterIndex = 0
    var searchQuery: String = ""

    /**
     * Both repositories are built only on first access through value.
     */
    val pizzaRepositoryDelegate: Lazy<PizzaRepository> = lazy { PizzaRepository() }
    val itemRepositoryDelegate: Lazy<ItemRepository> = lazy { ItemRepository() }

    // endregion

    // region Settings

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is forwarded, as an empty Intent; the request code and the returned data
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            intentLiveData.postValue(Intent())
        }
    }

    override fun attachObservers(activity: Activity?, arguments: Bundle?) {

        // getLong gives 0 when the key is absent, and 0 here means there is no stored cart entry
        // to read.
        val itemId = arguments?.getLong("pizza_uid") ?: 0L

        if (itemId != 0L) {

            // Only the first emission for this id is handled.
            itemRepositoryDelegate.value.itemDao.observeWithProperties(itemId).observeOnce { data ->

                if (data == null) {

                    showError.postValue(true)
                    showContent.postValue(false)
                    showProgress.postValue(false)

                } else {

                    // Assigned before setupPizza so the cart's flavor choices can be matched
                    // against the pizza's flavors.
                    cartItem = data
                    setupPizza(Pizza(data.item))
                    // The stored entry only seeds the screen; the full pizza is still fetched by
                    // the stored item's id.
                    loadItem(cartItem?.item?.id)
                }
            }

        } else {

            // Fresh pizza from the menu: cartItem stays null, so setupPizza restores no
            // selections.
            item = arguments?.getParcelable("item")
            setupPizza(Pizza(item))
            loadItem(item?.id)
        }
    }

    // endregion

    // region Pizza Validation

    fun setupPizza(pizza: Pizza) {

        // Falls back to 1 when the pizza has no setting, which also drives the plural text and the
        // count observer.
        val maxFlavors = pizza.pizzaItem?.pizzaSetting?.maxFlavors ?: 1
        currentPizza = pizza
        // A missing or non-positive amount becomes 1, for example 0 → 1, while 3 stays 3.
        currentPizza?.pizzaItem?.amount = when ((currentPizza?.pizzaItem?.amount ?: 0) > 0) {
            true -> currentPizza?.pizzaItem?.amount
            else -> 1
        }

        // Savory flavors are collected first, then sweet ones. A flavor is kept only if the cart
        // entry holds the same id, and it takes that entry's amount. Without cartItem both lists
        // end up empty.
        val selectedFlavors = arrayListOf<Item>()
        selectedFlavors.addAll(currentPizza?.savoryFlavors?.filter { item ->

            cartItem?.items?.find { it.id == item.id } != null

        }?.map { item ->

            item.amount = cartItem?.items?.find { it.id == item.id }?.amount
            item
        } ?: listOf())

        selectedFlavors.addAll(currentPizza?.sweetFlavors?.filter { item ->

            cartItem?.items?.find { it.id == item.id } != null

        }?.map { item ->

            item.amount = cartItem?.items?.find { it.id == item.id }?.amount
            item
        } ?: listOf())
        currentPizza?.selectedItems = selectedFlavors

        // maxFlavors both picks the plural form and fills the number, so 2 yields the plural text
        // with 2.
        minMaxText.value = app.resources.getQuantityString(R.plurals.choose_x_to_y_flavors, maxFlavors, maxFlavors)
        pizzaName.value = currentPizza?.pizzaItem?.name
        // The complete button is shown only when the pizza carries a pizza setting.
        showComplete.postValue(currentPizza?.pizzaItem?.pizzaSetting != null)
        // Set before observeForever, so the new observer receives this count straight away.
        selectedFlavorsCount.value = currentPizza?.selectedItems?.size ?: 0
        selectedFlavorsCount.observeForever(FlavorCountObserver(this, maxFlavors, pizza))
    }

    // endregion

    // region Remote Load

    fun repository(): PizzaRepository = pizzaRepositoryDelegate.value

    fun createSearchItem(): PizzaItemData.Search {

        // Filter choices are offered only when both savory and sweet flavors report none visible;
        // otherwise the search row gets null options.
        if (currentPizza?.hasNoVisibleSavoryFlavors() == true && currentPizza?.hasNoVisibleSweetFlavors() == true) {
            return PizzaItemData.Search(searchQuery, filterIndex, listOf(app.getString(R.string.all_pizzas), app.getString(R.string.savory_pizzas), app.getString(R.string.sweet_pizzas)))
        }

        return PizzaItemData.Search(searchQuery, filterIndex, null)
    }

    fun loadItem(itemId: Long?) {

        // A null or 0 id goes straight to the error state without any request.
        if ((itemId ?: 0L) == 0L) {
            showError.postValue(true)
            showContent.postValue(false)
            showProgress.postValue(false)
        } else {

            showProgress.postValue(true)

            // Load pizza
            val repository = repository()
            val pizzaData = MutableLiveData<Pizza?>()
            // The request is sent only when a store id is set; a null store name is passed as an
            // empty string.
            val storeId = AppSettings.instance.storeId
            if (storeId != null) {
                // A failed request posts null, which the observer below turns into the error
                // state.
                repository.webservices.pizzaItem(AppSettings.instance.brand, AppSettings.instance.store.orEmpty(), itemId ?: 0L).compose(DefaultSchedulers())
                    .map { it.data }
                    .subscribe({ pizzaData.postValue(it) }, { pizzaData.postValue(null) })
            }

            // Observe once
            pizzaData.observeOnce { data ->

                if (data == null) {

                    showError.postValue(true)
                    showContent.postValue(false)
                    showProgress.postValue(false)

                } else {

                    showError.postValue(false)
                    showContent.postValue(true)
                    showProgress.postValue(false)
                    // Runs setupPizza again with the fetched pizza, replacing currentPizza and
                    // recomputing selections against the full data while cartItem is still in
                    // place.
                    setupPizza(data)
                    itemList = buildItemList(data)
                    items.value = itemList
                    // Posts the count again after the list is built, so the observer sees the
                    // count for the fetched pizza.
                    selectedFlavorsCount.postValue(currentPizza?.selectedItems?.size ?: 0)
                }
            }
        }
    }

    /**
     * The search row always comes first, followed by sections chosen by filterIndex; for example,
     * filterIndex 2 gives the search row plus only the sweet section.
     */
    fun buildItemList(pizza: Pizza): List<PizzaItemData> {

        val list = arrayListOf<PizzaItemData>()

        list.add(createSearchItem())

        if (filterIndex == 0 || filterIndex == 1) {

            pizza.savoryFlavors?.let {
                list.addAll(buildCategoryItems(it, app.getString(R.string.savory_pizzas)))
            }
        }

        if (filterIndex == 0 || filterIndex == 2) {

            pizza.sweetFlavors?.let {
                list.addAll(buildCategoryItems(it, app.getString(R.string.sweet_pizzas)))
            }
        }

        return list
    }

    /**
     * Drops flavors with status "HIDDEN" and returns nothing, not even a header, when none remain.
     * Otherwise it returns a header followed by one row per flavor, each marked selected when its
     * id is in currentPizza.selectedItems. For example, 3 flavors with 1 hidden give a header plus
     * 2 rows.
     */
    fun buildCategoryItems(list: List<Item>, categoryName: String): List<PizzaItemData> {

        // Exclude hidden items
        val notHiddenItems = list.filter { it.status != "HIDDEN" }

        // Check if has items
        if (notHiddenItems.isEmpty()) {
            return emptyList()
        }

        val listOfData: MutableList<PizzaItemData> = mutableListOf(PizzaItemData.Category(categoryName))

        for (item in notHiddenItems) {
            val selectedItem = currentPizza?.selectedItems?.find { it.id == item.id }

            listOfData.add(PizzaItemData.Item(item, selectedItem != null))
        }

        return listOfData
    }

    // endregion

    // region Enum

    enum class State {
        Success, MinFlavorsReached, MaxFlavorsReached
    }

    // endregion
}
