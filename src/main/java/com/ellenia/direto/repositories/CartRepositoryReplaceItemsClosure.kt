package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

// Removes every item of the cart, then adds the given items bound to the cart's id.
internal class CartRepositoryReplaceItemsClosure(private val items: CartWithItems, private val repository: CartRepository, private val list: List<Item>) :
    () -> Unit {
    override fun invoke() {
        items.items.orEmpty().forEach { repository.removeItem(items, it, CartRepositoryReplaceItemsClosure1x1) }
        // With no cart id, the new items are bound to 0.
        val id = items.cart?.id ?: 0L

        list.map { it.copyWithUid(id) }
            .forEach { repository.addItem(items, it) }
    }
}
