/*
 * Takes a line back out of a cart. Properties and availability hours are deleted. Options, child
 * items and the item are passed to update. The stored cart's subtotal is then reduced by amount
 * under repository.lock, the voucher is rechecked and the cart is synced. Finally, the first
 * matching entry is dropped from cartWithItems, which is mutated and returned.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal class CartRepositoryRemoveItemClosure(
    private val itemWithProperties: ItemWithProperties,
    private val repository: CartRepository,
    private val cartWithItems: CartWithItems,
    private val cartId: Long,
    private val amount: Double,
    private val items: List<Item>
) : () -> CartWithItems {

    override fun invoke(): CartWithItems {
        itemWithProperties.properties?.forEach {
            it.options?.forEach { option ->
                repository.optionDao.update(option)
            }
            it.property?.let { property ->
                repository.propertyDao.delete(property)
            }
        }
        itemWithProperties.availabilityHours?.forEach {
            repository.itemAvailabilityHourDao.delete(it)
        }
        itemWithProperties.items?.forEach {
            repository.itemDao.update(it)
        }
        itemWithProperties.item?.let { it1 ->
            repository.itemDao.update(it1)
        }
        synchronized(repository.lock) {
            repository.cartDao.getCart(cartId)?.let {
                // The subtotal is clamped at zero: 5.0 minus 7.0 stores 0.0 rather than -2.0.
                it.subtotalPrice = it.subtotalPrice.minus(amount).let { subtotal -> if (subtotal < 0.0) 0.0 else subtotal }
                it.timestamp = System.currentTimeMillis()
                if (it.voucher != null) {
                    it.voucher?.applied = it.canApplyVoucher(it.subtotalPrice, items)
                }
                repository.cartDao.insertCart(it)
                repository.syncCart(cartId)
            }
        }
        // index of the first cart entry for the removed item
        var position = -1
        cartWithItems.items?.forEachIndexed { index, localItems ->
            if (position == -1 && localItems.item?.id == itemWithProperties.item?.id) {
                position = index
            }
        }
        // A null items list becomes an empty list on the returned wrapper.
        val remainingItems = cartWithItems.items?.toMutableList() ?: mutableListOf()
        if (position != -1) {
            remainingItems.removeAt(position)
        }
        cartWithItems.items = remainingItems
        return (cartWithItems)
    }

}
