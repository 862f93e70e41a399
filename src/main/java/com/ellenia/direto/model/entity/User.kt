package com.ellenia.direto.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class User(
        var uid: Long = 0,
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("document")
        var document: String? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("telephone")
        var telephone: String? = null,
        // yyyy-MM-dd, as the API sends it
        @SerializedName("birth_date")
        var birthDate: String? = null,
        @SerializedName("facebook_id")
        var facebookId: String? = null
) : Parcelable {

    var fullName: String?
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
        set(value) {
            val parts = value.orEmpty().trim().split(" ", limit = 2)
            firstName = parts[0]
            lastName = parts.getOrNull(1)
        }

    val formattedBirthDate: String?
        get() = birthDate?.let {
            try {
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!!)
            } catch (e: ParseException) {
                it
            }
        }
}
