package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class ItemWithPropertiesRepository {
    private val cartRepository by lazy {
        CartRepository()
    }

    fun addToCart(itemWP: ItemWithProperties?) = if (itemWP != null)
        cartRepository.ensureCartExists {
            val existingItem = it.items?.find { it2 -> it2.item?.uid == itemWP.item?.uid }
            if (existingItem != null) {
                cartRepository.removeItem(it, existingItem) { _ ->
                    if ((itemWP.item?.amount?:0) > 0) {
                        cartRepository.addItem(it, itemWP)
                    }
                }
            } else {
                cartRepository.addItem(it, itemWP)
            }
        }
    else {
    }

    enum class ErrorType {
        Items, Properties, Unknown
    }
}
