/*
 * Gson maps a reply with status, message and data keys into this holder; data becomes an Address,
 * and a missing key leaves its field null.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.google.gson.annotations.SerializedName

data class AddAddressResponse(@SerializedName("status") var status: String?,
                              @SerializedName("message") var message: String?,
                              @SerializedName("data") var data: Address?)
