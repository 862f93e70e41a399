package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Card

/** The online payment being filled in: the card, the amount, whether to save the card and the Google Pay token. */
data class OnlinePaymentFormData(
        val card: Card?,
        val amount: Double = 0.0,
        val saveCard: Boolean = false,
        val googlePayToken: String? = null
) {
    constructor(card: Card?, saveCard: Boolean, googlePayToken: String?) : this(card, 0.0, saveCard, googlePayToken)
}
