/*
 * Gson model naming one field, read from the JSON key "name".
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class MissingField(
    @SerializedName("name")
    var name: String?
)
