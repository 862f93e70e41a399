/*
 * First step of the validation data chain: given the store, it requests business hours once, then
 * hands off to the handlers that load the cart and finally call the callback.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class OptionsViewModelOnLoadModelsClosure(
    private val viewModel: OptionsViewModel,
    private val callback: (Store?, List<BusinessHour>, CartWithItems) -> Unit
) : Function1<Store?, Unit> {
    override fun invoke(s: Store?) {
        viewModel.businessHourRepository.requestBusinessHours().observeOnce(
            BusinessHoursResultCallback(BusinessHoursLoadedHandler(viewModel, callback, s))
        )
    }
}
