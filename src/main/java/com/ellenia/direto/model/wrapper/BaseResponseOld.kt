/*
 * Base for decoded API responses: subclasses supply a raw status string and message, and
 * statusType turns that string into one of four fixed values.
 */
package com.ellenia.direto.model.wrapper

abstract class BaseResponseOld{

    abstract val statusString:String

    abstract val message:String?

    enum class Status(val rawValue: String){
        Success("success"),
        Error("error"),
        Fail("fail"),
        Other("")
    }

    val statusType: Status
        get(){
            // The match is exact and case-sensitive: "fail" gives Fail, but "FAIL" or any unlisted
            // text falls through to Other.
            return when(statusString){
                Status.Success.rawValue -> Status.Success
                Status.Error.rawValue -> Status.Error
                Status.Fail.rawValue -> Status.Fail
                else -> Status.Other
            }
        }
}
