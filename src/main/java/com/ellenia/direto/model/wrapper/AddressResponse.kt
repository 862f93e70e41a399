/*
 * Holds a Gson-parsed address reply. Status and message fill BaseResponseOld's overrides, data
 * holds an AddressWrapper, and a raw code string is kept alongside. failCode turns that code
 * string into a Code value.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class AddressResponse(@SerializedName("status") override var statusString: String,
                           @SerializedName("message") override var message: String?,
                           @SerializedName("data") var data: AddressWrapper?,
                           @SerializedName("code") var rawCode: String?) : BaseResponseOld() {

    /**
     * Computed again on each read. A null rawCode, or text matching none of the first three raw
     * values, gives None; for example, "more_info_needed" gives MoreInfoNeeded.
     */
    val failCode: Code
        get() {
            var code: Code = Code.None
            rawCode?.let {
                code = when(it) {
                    Code.OtherStoreCanDeliver.rawValue -> Code.OtherStoreCanDeliver
                    Code.ZipCodeInactive.rawValue -> Code.ZipCodeInactive
                    Code.MoreInfoNeeded.rawValue -> Code.MoreInfoNeeded
                    else -> Code.None
                }
            }
            return code
        }

    enum class Code(val rawValue: String) {

        OtherStoreCanDeliver("other_store_can_deliver"),
        ZipCodeInactive("failed_inactivated_zipcode"),
        MoreInfoNeeded("more_info_needed"),
        None("none")
    }
}
