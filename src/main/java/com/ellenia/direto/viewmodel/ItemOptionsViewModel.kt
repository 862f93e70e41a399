/*
 * Loads an item either from a stored cart entry or from a parcelable passed in the extras, then
 * fetches its current properties through ItemRepository and passes a merged ItemWithProperties to
 * showItem. attachObservers picks the source, and both paths end in loadItem. loadItem first
 * publishes the local item to selectedItem and hasItemName, then waits for the server result. When
 * that result arrives, option amounts the user already chose are carried over onto the fresh
 * properties, the item is rebuilt, and the state flags switch from progress to content.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.repositories.ItemRepository
import kotlin.random.Random

open class ItemOptionsViewModel : OptionsViewModel() {

    /*
    **************************************************************************************************************
    * Properties
    **************************************************************************************************************
    */

    private val itemRepository by lazy { ItemRepository() }

    /*
    **************************************************************************************************************
    * Observable properties
    **************************************************************************************************************
    */

    val selectedItem: MutableLiveData<Item> = MutableLiveData()
    /**
     * Set in loadItem, true only when itemName2 is non-empty.
     */
    @JvmField
    val hasItemName: MutableLiveData<Boolean> = MutableLiveData()

    /*
    **************************************************************************************************************
    * Private properties
    **************************************************************************************************************
    */

    var itemName2: String = ""

    /*
    **************************************************************************************************************
    * View model implementation
    **************************************************************************************************************
    */

    override fun attachObservers(activity: Activity?, extras: Bundle?) {
        super.attachObservers(activity, extras)
        // A missing bundle or key yields 0, which selects the parcelable path below instead of the
        // cart lookup.
        val cartItemId: Long = extras?.getLong("cart_item_to_edit") ?: 0
        showError.value = true

        if (cartItemId != 0L) {
            // Load item details from a cart item
            itemRepository.itemDao.observeWithProperties(cartItemId).observe {
                when {
                    // A null result keeps the loading state and no server request is made for it.
                    it == null -> showLoadingState()

                    else -> {
                        // Attach the stored properties and availability to the item
                        it.item?.properties = it.properties.orEmpty().mapNotNull { p -> p.property?.copy(options = p.options) }
                        it.item?.itemsAvailability = it.availabilityHours
                        // Reload the item properties from the server
                        loadItem(it.item)
                    }
                }
            }
        }

        else {
            // Load or refresh item details from a provided locally cached model
            loadItem(extras?.getParcelable("item"))
        }
    }

    /*
    **************************************************************************************************************
    * Logic
    **************************************************************************************************************
    */

    private fun loadItem(item: Item?) {
        // A null item or one without an id cannot be requested, so the view stays in the loading
        // state.
        val itemId: Long = item?.id ?: 0
        if (itemId == 0L) showLoadingState()

        else {
            // itemName2 takes the cover photo value; a null or empty one makes hasItemName false.
            itemName2 = item?.coverPhoto ?: ""
            selectedItem.value = item
            hasItemName.value = itemName2.isNotEmpty()
            showError.value = true
            itemRepository.requestItemProperties(itemId).observe {

                when {
                    it == null -> showLoadingState()

                    else -> {
                        // First reconcile old amounts with new data
                        item?.properties.orEmpty().forEach { oldProperty ->
                            val property = it.properties?.find { p -> p.id == oldProperty.id }
                            oldProperty.options.orEmpty().forEach { oldOption ->
                                val option = property?.options?.find { o -> o.id == oldOption.id }
                                // Amounts are matched first by property id, then by option id. Old
                                // options with no counterpart in the new data are not carried
                                // over, and new options keep whatever amount the server sent.
                                option?.amount = oldOption.amount
                            }
                        }

                        // Then update item with latest data
                        item?.properties = it.properties.orEmpty()
                        // This local copy shadows the selectedItem LiveData, which still holds the
                        // item set earlier. A null or zero uid is replaced by a random one so the
                        // cart properties below share a key. A null or zero amount becomes 1, e.g.
                        // 0 becomes 1 while 3 stays 3.
                        val selectedItem = item?.copy(
                            uid = if ((item.uid ?: 0L) == 0L) Random.nextLong() else item.uid,
                            amount = if ((item.amount ?: 0) == 0) 1 else item.amount,
                            comments = item.comments
                        )

                        // Finally show the item, which updates the interface
                        val itemUid: Long = selectedItem?.uid ?: 0
                        // Properties are ordered by viewOrder and each one is turned into a cart
                        // property tied to itemUid.
                        showItem(ItemWithProperties(
                            item = selectedItem,
                            availabilityHours = item?.itemsAvailability,
                            properties = item?.properties?.sortedBy { property ->
                                property.viewOrder
                            }?.map { prop ->
                                prop.toCartProperty(itemUid)
                            }.orEmpty()
                        ))

                        // Update view model state
                        showProgress.value = false
                        showContent.value = true
                        showError.value = false
                    }
                }
            }
        }
    }
}
