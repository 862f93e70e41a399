package com.ellenia.direto.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAddress(
        var uid: Long? = null,
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("users_id")
        var usersId: Long? = null,
        @SerializedName("stores_id")
        var storesId: Long? = null,
        @SerializedName("addresses_id")
        var addressesId: Long? = null,
        @SerializedName("description")
        var description: String? = null
) : Parcelable
