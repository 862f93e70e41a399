/*
 * Gson-mapped card brand payload with a name, an image and an online acceptance flag; card_brands
 * nests entries of this same type.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class CardBrandWrapper(
    @SerializedName("brand")
    var brand: String?,

    @SerializedName("card_brands")
    var cards_brand: List<CardBrandWrapper>?,

    @SerializedName("card_brand_image")
    var card_brand_image: String?,

    @SerializedName("online_acceptance")
    var online_acceptance: Boolean?
)
