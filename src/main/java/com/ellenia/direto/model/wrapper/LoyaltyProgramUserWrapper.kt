/*
 * Gson model of one loyalty-program user: every property is nullable and named after its
 * snake_case JSON key, and the birthdate stays a raw String.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramUserWrapper(
    @SerializedName("user_document")
    var user_document: String?,
    @SerializedName("user_email")
    var user_email: String?,
    @SerializedName("user_name")
    var user_name: String?,
    @SerializedName("user_telephone")
    var user_telephone: String?,
    @SerializedName("user_birthdate")
    var user_birthdate: String?
)
