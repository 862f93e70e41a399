/*
 * Removes a selected item from a pizza by id and holds a lazily obtained web service handle.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Pizza

class PizzaRepository{
    val webservices by lazy { DeliveryApplication.instance.webservices }

    /**
     * The same pizza object is returned with every selected item of that id dropped. A null pizza
     * passes through as null.
     */
    fun unSelectItem(pizza: Pizza?, itemId: Long): Pizza? {
        pizza?.let { it.selectedItems = it.selectedItems.filter { item -> item.id != itemId } }
        return pizza
    }
}
