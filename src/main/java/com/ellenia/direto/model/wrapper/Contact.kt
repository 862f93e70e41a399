/*
 * Holds a contact's details mapped by Gson from the keys doc, email, name, signup and telephone;
 * only signup is declared nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("doc")
    var doc: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("signup")
    var signup: Boolean?,
    @SerializedName("telephone")
    var telephone: String
)
