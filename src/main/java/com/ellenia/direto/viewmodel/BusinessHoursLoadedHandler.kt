/*
 * Takes the loaded business hours and moves on to loading the cart, so that the final callback
 * gets the store, the hours and the cart together.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class BusinessHoursLoadedHandler(
    private val viewModel: OptionsViewModel,
    private val callback: (Store?, List<BusinessHour>, CartWithItems) -> Unit,
    private val store: Store?
) : Function1<List<BusinessHour>, Unit> {
    override fun invoke(businessHours: List<BusinessHour>) {
        // The store captured in an earlier step is passed along unchanged to the next handler.
        viewModel.loadCartWithItems(ModelsWithCartHandler(callback, store, businessHours))
    }
}
