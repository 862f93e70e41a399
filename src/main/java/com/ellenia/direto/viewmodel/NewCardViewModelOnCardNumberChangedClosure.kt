/*
 * Receives a card brand lookup result and copies it into a NewCardViewModel. It records whether
 * the brand is accepted online, then maps the brand name to a color resource. It publishes the
 * brand, its image and that color through the model's live values.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.wrapper.CardBrandResponse
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

/**
 * Publishes the card brand, its image and its color once the brand lookup answers.
 */
class NewCardViewModelOnCardNumberChangedClosure internal constructor(private val model: NewCardViewModel) : OnNextSubscriber<Any?>() {

    override fun onNext(value: Any?) {
        // The cast throws if the emitted value is not a CardBrandResponse, and it runs before the
        // unsubscribed check.
        val response = value as CardBrandResponse
        // Once unsubscribed, the result is dropped without touching the model.
        if (isUnsubscribed) return

        // A missing data block or a missing flag counts as not accepted.
        model.cardBrandAccepted = response.data?.online_acceptance ?: false

        val brand = response.data?.brand ?: ""
        val cardBrandImage = response.data?.card_brand_image ?: ""

        // Matching is exact and case-sensitive. For example, "VISA", an empty brand or an unknown
        // brand all fall to R.color.nero.
        val cardBrandColor = when (brand) {
            "visa" -> R.color.resolution_blue
            "mastercard" -> R.color.nero
            "hipercard" -> R.color.venetian_red
            "elo" -> R.color.nero
            "amex" -> R.color.navy_blue
            "hiper" -> R.color.tangerine
            "diners" -> R.color.cerulean
            "discover" -> R.color.aubergine
            "aura" -> R.color.zambezi
            "jcb" -> R.color.navy_blue
            else -> R.color.nero
        }
        model.cardBrandText.value = brand
        model.cardDocumentText.value = cardBrandImage
        model.errorMessageResId.value = cardBrandColor
    }
}
