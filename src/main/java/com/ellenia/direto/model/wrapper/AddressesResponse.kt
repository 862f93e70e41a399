/*
 * Gson-parsed address-list reply that maps status and message onto BaseResponseOld's overrides and
 * data onto a nullable AddressesListWrapper.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class AddressesResponse(@SerializedName("status") override val statusString: String,
                             @SerializedName("message") override val message: String,
                             @SerializedName("data") var data: AddressesListWrapper?) : BaseResponseOld()
