package com.ellenia.direto.model.entity

import com.ellenia.direto.model.PaymentMethod
import com.google.gson.annotations.SerializedName

/** The store's "about us" page as the server sends it. */
data class AboutUsInfo(
        @SerializedName("address")
        var address: StoreAddress? = null,
        @SerializedName("about_us")
        var aboutUs: String? = null,
        @SerializedName("online_payments")
        var onlinePayments: List<PaymentMethod>? = null,
        @SerializedName("offline_payments")
        var offlinePayments: List<PaymentMethod>? = null,
        @SerializedName("discount_for_cash_payment")
        var discountForCash: Double? = null,
        @SerializedName("splitting_config")
        var splittingConfig: SplittingConfig? = null,
        @SerializedName("social_media")
        var socialMedia: SocialMedia? = null,
        @SerializedName("terms_of_use")
        var termsOfUse: String? = null
) {
    data class StoreAddress(
            @SerializedName("full_address")
            var fullAddress: String = "",
            @SerializedName("lat")
            var latitude: String? = null,
            @SerializedName("lng")
            var longitude: String? = null
    )
}
