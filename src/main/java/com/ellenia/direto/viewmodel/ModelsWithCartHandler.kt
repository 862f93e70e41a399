/*
 * Last link before validation: joins the loaded cart with the store and hours captured earlier,
 * then passes all three to the callback in that order.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class ModelsWithCartHandler(
    private val callback: (Store?, List<BusinessHour>, CartWithItems) -> Unit,
    private val store: Store?,
    private val businessHours: List<BusinessHour>
) : Function1<CartWithItems, Unit> {
    override fun invoke(cartWithItems: CartWithItems) = callback(store, businessHours, cartWithItems)
}
