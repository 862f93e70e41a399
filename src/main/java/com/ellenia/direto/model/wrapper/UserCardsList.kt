/*
 * Gson model that holds the "cards" JSON array as a list of Card.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Card
import com.google.gson.annotations.SerializedName

data class UserCardsList(
        @SerializedName("cards")
        var cards: List<Card>
)
