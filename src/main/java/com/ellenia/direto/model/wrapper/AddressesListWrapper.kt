/*
 * Holds a Gson-parsed address list with a total that comes from its own key, not from the list
 * size.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.google.gson.annotations.SerializedName

data class AddressesListWrapper(@SerializedName("total") var total: Int?,
                                @SerializedName("addresses") var addresses: List<Address>?)
