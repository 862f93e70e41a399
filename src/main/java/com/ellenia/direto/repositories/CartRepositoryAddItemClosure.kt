/*
 * Stores a newly added cart line with all its children, then updates the stored cart's subtotal.
 * Options are written first, linked to their property uid. Properties are then tagged with the
 * item uid, and availability hours and child items are given fresh random uids. The item itself is
 * saved last, stamped with cartId and timestamp. The cart row is read and rewritten inside
 * synchronized(repository.lock), the same lock the remove closure uses, and then syncCart runs.
 * The cartWithItems passed in is returned untouched.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import kotlin.random.Random

internal class CartRepositoryAddItemClosure(
    private val itemWithProperties: ItemWithProperties,
    private val repository: CartRepository,
    private val cartId: Long,
    private val timestamp: Long,
    private val cartWithItems: CartWithItems,
    private val items: List<Item>
) : () -> CartWithItems {

    override fun invoke(): CartWithItems {
        // Each option is mutated in place. A wrapper without a property gives 0, and a null
        // options or properties list adds nothing.
        val propertiesWithOptions: List<Option> =
            itemWithProperties.properties
                ?.flatMap { wrapper -> wrapper.options
                    ?.map { option ->
                        option.also { it.propertiesId = wrapper.property?.uid ?: 0 }
                    } ?: emptyList()
                } ?: emptyList()
        repository.optionDao.insertAll(propertiesWithOptions)


        // Wrappers with a null property are dropped. item!! is evaluated only for non-null
        // properties, so it throws only when the item is null and some property exists.
        val properties :List<Property>? = itemWithProperties.properties?.mapNotNull { property ->
            property.property?.apply { itemsId = itemWithProperties.item!!.uid }
        }
        if (properties != null) {
            repository.propertyDao.insertAll(properties)
        }

        val hours = itemWithProperties.availabilityHours?.onEach { hour ->
            hour.itemsId = itemWithProperties.item?.uid
            hour.uid = Random.nextLong()
        }
        if (hours != null) {
            repository.itemAvailabilityHourDao.insertAll(hours)
        }

        itemWithProperties.items?.map {
            it.uid = Random.nextLong()
            it.itemsId = itemWithProperties.item!!.uid
            it
        }?.let {
            repository.itemDao.insertAll(it)
        }
        itemWithProperties.item?.cartId = cartId
        itemWithProperties.item?.timestamp = timestamp
        // A null item throws here, after its children have already been inserted.
        repository.itemDao.insert(itemWithProperties.item!!)


        synchronized(repository.lock) {
            repository.cartDao.getCart(cartId)?.let {
                @Suppress("ReplaceCallWithBinaryOperator")
                it.subtotalPrice = it.subtotalPrice.plus(itemWithProperties.buildItem()?.calculateTotal() ?: 0.0)
                it.timestamp = System.currentTimeMillis()
                if (it.voucher != null) {
                    // Applicability is rechecked against the new subtotal and the items list given
                    // at construction.
                    it.voucher?.applied = it.canApplyVoucher(it.subtotalPrice, items)
                }
                repository.cartDao.insertCart(it)
                repository.syncCart(cartId)
            }
        }
        return (cartWithItems)
    }

}
