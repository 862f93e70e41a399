/*
 * Generic Gson reply that holds a status string, a message and a typed data payload; statusType
 * maps the status string to a Status value.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

open class BaseResponse<out T>(@SerializedName("status") val statusString: String,
                           @SerializedName("message") val message: String?,
                           @SerializedName("data") val data: T) {

    /**
     * Matching is exact and case-sensitive: "success" gives Success, while "Success", an empty
     * string or any unknown text gives Other.
     */
    val statusType: Status
        get() {
            return statusString.let {
                when (it) {
                    Status.Success.rawValue -> Status.Success
                    Status.Error.rawValue -> Status.Error
                    Status.Fail.rawValue -> Status.Fail
                    else -> Status.Other
                }
            }
        }

    enum class Status(val rawValue: String) {
        Success("success"),
        Error("error"),
        Fail("fail"),
        Other("")
    }
}
