/*
 * Gson-mapped reply envelope whose status and message override members of BaseResponseOld, with an
 * optional CategoriesList read from the data key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("status")
    override var statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: CategoriesList?,
) : BaseResponseOld()
