/*
 * Applies a user's choices for an item: it adds the item to the cart, replacing any entry with the
 * same uid, changes option amounts within each property's limits, and reports properties whose
 * minimum is unmet. Cart changes go through a CartRepository created on first use; option changes
 * alter the given ItemWithProperties in place.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class ItemWithPropertiesRepository {
    private val cartRepository by lazy {
        CartRepository()
    }

    /**
     * An existing entry with the same item uid is removed first, and the new one is added back
     * only if its amount is above zero, so an amount of 0 just deletes the entry; a null itemWP
     * does nothing.
     */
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

    // Selects [option]: a radio replaces the selection, a checked checkbox is unchecked, otherwise the
    // amount grows; false when the property's maximum of choices is already reached
    fun addOption(itemWP: ItemWithProperties, property: Property, option: Option): Boolean {
        val options = itemWP.properties?.firstOrNull { it.property?.id == property.id }?.options ?: return false
        val selected = options.firstOrNull { it.id == option.id } ?: return false
        when {
            property.isRadio() -> options.forEach { it.amount = if (it.id == option.id) 1 else 0 }
            property.isCheckbox() && selected.amountOrZero > 0 -> selected.amount = 0
            // Radios are handled above, so these limits never block them. Example: comboMaxChoices
            // 2 with amounts summing to 2 refuses another choice; a maximum of 0 never falls in
            // 1..n, so it sets no limit.
            property.comboMaxChoices in 1..options.sumOf { it.amountOrZero } ||
                selected.maxChoicesOrZero in 1..selected.amountOrZero -> return false
            else -> selected.amount = selected.amountOrZero + 1
        }
        return true
    }

    // The ids of the properties whose minimum of choices is not met, under ErrorType.Properties; null when valid
    fun validateOptions(itemWP: ItemWithProperties?): Map<ErrorType, Any>? {
        // A property with null options counts as 0 chosen, and a missing comboMinChoices counts as
        // 0, so that property never fails.
        val missing = itemWP?.properties.orEmpty()
            .filter { (it.options?.sumOf { o -> o.amountOrZero } ?: 0) < (it.property?.comboMinChoices ?: 0) }
            .mapNotNull { it.property?.id }
        return if (missing.isEmpty()) null else mapOf(ErrorType.Properties to missing)
    }

    enum class ErrorType {
        Items, Properties, Unknown
    }
}
