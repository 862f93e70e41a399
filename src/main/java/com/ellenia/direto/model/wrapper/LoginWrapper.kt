/*
 * Gson model of a login reply's "data" payload: a status text, a Token and a User, each nullable.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Token
import com.ellenia.direto.model.entity.User
import com.google.gson.annotations.SerializedName

data class LoginWrapper(
    @SerializedName("status")
    var status: String?,
    @SerializedName("token")
    var token: Token?,
    @SerializedName("user")
    var user: User?
)
