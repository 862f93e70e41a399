/*
 * Gson-mapped payload that pairs a brand entity with an API base URL; either may be absent.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Brand
import com.google.gson.annotations.SerializedName

data class BrandWrapper(
    @SerializedName("api_base_url")
    var apiBaseUrl: String?,

    @SerializedName("brand")
    var brand: Brand?
)
