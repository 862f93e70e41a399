/*
 * Gson model that holds the "texts" JSON array as a nullable list of Text.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Text
import com.google.gson.annotations.SerializedName

data class TextsWrapper(
        @SerializedName("texts")
        var texts: List<Text>?
)
