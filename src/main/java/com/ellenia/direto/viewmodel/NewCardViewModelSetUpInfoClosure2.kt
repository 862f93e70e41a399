/*
 * Publishes the list of card brands from a brand lookup into the model's cardBrands live value,
 * but only when the list is non-empty.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.wrapper.CardBrandResponse
import com.ellenia.direto.utils.OnNextSubscriber

/**
 * Publishes the accepted card brands when the lookup returns any.
 */
class NewCardViewModelSetUpInfoClosure2 internal constructor(private val model: NewCardViewModel) : OnNextSubscriber<CardBrandResponse>() {

    override fun onNext(value: CardBrandResponse) {
        val response = value as CardBrandResponse
        // A missing data block or a missing list is treated as empty.
        val brands = response.data?.cards_brand ?: listOf()
        // An empty result leaves any previously published brands in place.
        if (brands.isNotEmpty()) {
            (model.cardBrands as MutableLiveData<Any>).value = brands
        }
    }
}
