/*
 * Gson envelope that maps the status, message and data keys, with data holding a single Pizza.
 * Here statusString is read-only while message and data are mutable.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Pizza
import com.google.gson.annotations.SerializedName

data class PizzaResponse(
    @SerializedName("status")
    override val statusString: String,

    @SerializedName("message")
    override var message: String?,

    @SerializedName("data")
    var data: Pizza?
) : BaseResponseOld()
