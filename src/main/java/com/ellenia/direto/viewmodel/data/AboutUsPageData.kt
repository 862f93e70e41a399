/*
 * Closed set of sections an about-us page can show, each variant carrying only the data its own
 * section needs, so a when over them is exhaustive without an else branch.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.PaymentMethod
import com.ellenia.direto.model.entity.SplittingConfig

sealed interface AboutUsPageData {
    data class Address(val address: String, val lat: String, val lng: String) : AboutUsPageData

    data class AboutUs(val aboutUs: String) : AboutUsPageData

    data class TermsOfUse(val url: String) : AboutUsPageData

    data class SocialMedia(val socialMedia: com.ellenia.direto.model.entity.SocialMedia) : AboutUsPageData

    /**
     * Every field is nullable, so a store may have no online, offline or cash-discount data and no
     * splitting settings.
     */
    data class Payments(
        val onlinePayments: List<PaymentMethod>?,
        val offlinePayments: List<PaymentMethod>?,
        val discountForCash: Double?,
        val splittingConfig: SplittingConfig?
    ) : AboutUsPageData
}
