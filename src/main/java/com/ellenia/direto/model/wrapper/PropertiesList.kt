/*
 * Gson model for the JSON object holding the nullable "properties" array of Property entries.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Property
import com.google.gson.annotations.SerializedName

data class PropertiesList(
    @SerializedName("properties")
    var properties: List<Property>?
)
