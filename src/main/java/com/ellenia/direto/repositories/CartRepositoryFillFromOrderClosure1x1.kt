/*
 * Refills an existing cart from a completed order. The cart gets the order id (1 when missing),
 * trimmed notes and a fresh timestamp. Each order item is then copied under a new random uid with
 * this cart id. Its child items, availability hours, properties and options are re-inserted with
 * new uids that point at the new parent. The subtotal is recomputed from the order's item totals,
 * the voucher is rechecked, and the cart is saved last. Nothing happens if the cart or its id is
 * null.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import java.util.Random

internal class CartRepositoryFillFromOrderClosure1x1(
    private val cartWithItems: CartWithItems,
    private val repository: CartRepository,
    private val order: CompleteOrder
) : () -> Unit{

    override fun invoke() {
        cartWithItems.cart?.let { cart -> cart.id?.let { cartId ->
            val oldItems = repository.itemDao.getByParentId(cartId)
            repository.itemDao.updateAll(oldItems)
            cart.repeatingOrderId =
                (order.orderId ?: 1)
            cart.timestamp = System.currentTimeMillis()
            cart.notes = order.notes?.trim()?.toString() ?: ""
            if(cart.notes.length > 0){
                // strip "*** ... ***" marker lines from the notes
                cart.notes = cart.notes.replace("\\*\\*\\* .* \\*\\*\\*\\n".toRegex(), "")
                // This second pass removes a marker at the very end that has no trailing newline.
                cart.notes = cart.notes.replace("\\*\\*\\* .* \\*\\*\\*".toRegex(), "")
            }
            (order.items?.forEach {
                // newItemId is kept so the children below can point at this copy.
                val newItemId = Random().nextLong()
                val newItem = it.copy()
                newItem.cartId = cartId
                newItem.uid = newItemId
                newItem.timestamp = System.currentTimeMillis()
                repository.itemDao.insert(newItem)
                // Child items are mutated in place on the order's own list, then inserted.
                it.items.forEach { newChildItem ->
                    newChildItem.uid = Random().nextLong()
                    newChildItem.itemsId = newItemId
                }
                repository.itemDao.insertAll(it.items)
                val availability = it.itemsAvailability
                availability?.forEach { hour ->
                    val mappedItemHour = hour.copy(uid = Random().nextLong(), itemsId = newItemId)
                    repository.itemAvailabilityHourDao.insert(mappedItemHour)
                }
                it.properties.forEach { property ->
                    val mappedProperty = property.copy(uid = Random().nextLong(), itemsId = newItemId)
                    repository.propertyDao.insert(mappedProperty)
                    property.options?.forEach { option ->
                        val mappedOption = option.copy(uid = Random().nextLong(), propertiesId = mappedProperty.uid)
                        repository.optionDao.insert(mappedOption)
                    }
                }
            })
            // Example: item totals 3.0 and 7.5 fold to 10.5. A null items list gives 0.0.
            cart.subtotalPrice = (order.items?.map { itx -> itx.calculateTotal() }?.fold(0.0) { sum, price -> sum.plus(price) }) ?: 0.0
            cart.timestamp = System.currentTimeMillis()
            if (cart.voucher != null) {
                cart.voucher?.applied = cart.canApplyVoucher(cart.subtotalPrice, order.items.orEmpty())
            }
            repository.cartDao.insertCart(cart)
        } }
    }

}
