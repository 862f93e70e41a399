/*
 * Gson target for an address payload. It carries the address, a single store and a store list,
 * store display details such as colour and formatted phone, identifiers and encoded names, and a
 * separate client_address. Every field is nullable, so readers must handle keys missing from the
 * reply.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.google.gson.annotations.SerializedName

data class AddressWrapper(@SerializedName("address") var address: Address?,
                          @SerializedName("store") var store: Store?,
                          @SerializedName("stores") var stores: List<Store>?,
                          @SerializedName("secondary_color") var secondaryColor: String?,
                          @SerializedName("formatted_contact_telephone") var storeFormattedPhone: String?,
                          @SerializedName("stores_id") var storeId: Long?,
                          @SerializedName("encoded_name") var storeEncodedName: String?,
                          @SerializedName("brand_encoded_name") var brandEncodedName: String?,
                          @SerializedName("client_address") var client_address: Address?)
