package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class ItemWithPropertiesRepository {
    private val cartRepository by lazy {
        CartRepository()
    }

    fun addToCart(itemWP: ItemWithProperties?) = if (itemWP != null)
        cartRepository.ensureCartExistsWithDefaults {
            val existingItem = it.items?.find { it2 -> it2.item?.uid == itemWP.item?.uid }
            if (existingItem != null) {
                cartRepository.removeItem(it, existingItem) { _ ->
                    if ((itemWP.item?.getAmount()?:0) > 0) {
                        cartRepository.addItemWithDefaults(it, itemWP)
                    }
                }
            } else {
                cartRepository.addItemWithDefaults(it, itemWP)
            }
        }
    else {
    }

    enum class ErrorType {
        Items, Properties, Unknown
    }
}
