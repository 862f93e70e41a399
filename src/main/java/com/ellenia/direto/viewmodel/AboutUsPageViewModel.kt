package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.entity.AboutUsInfo
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.direto.base.DefaultSchedulers

/**
 * Converts the server's [AboutUsInfo] payload into a flat list of [AboutUsPageData] sections.
 */
class AboutUsPageViewModel : BaseViewModel() {

    val sections = MutableLiveData<List<AboutUsPageData>>()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val hasContent = MutableLiveData<Boolean>()
    @JvmField
    val empty = MutableLiveData<Boolean>()

    /**
     * Builds the sections in a fixed order: address, about text, payments, social media, terms of
     * use. Empty or missing parts are skipped.
     */
    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        hasContent.value = false
        loading.value = true
        empty.value = false

        // Without a store no request is made, and the flags keep the values set just above.
        val store = AppSettings.instance.store ?: return

        // A null payload gives no sections, so it ends in the empty state.
        val onResponse = { aboutUs: AboutUsInfo? ->
            val items = mutableListOf<AboutUsPageData>()

            // Address card comes first when the server returned an address
            aboutUs?.address?.let { address ->
                items.add(AboutUsPageData.Address(
                    address = address.fullAddress,
                    lat = address.latitude.orEmpty(),
                    lng = address.longitude.orEmpty(),
                ))
            }

            // "About Us" card only when there is a text body
            aboutUs?.aboutUs?.takeIf { text -> !text.isNullOrEmpty() }?.let { text ->
                items.add(AboutUsPageData.AboutUs(text))
            }

            // Online and offline lists share one card, along with the cash discount and installments
            val onlinePayments = aboutUs?.onlinePayments
            val offlinePayments = aboutUs?.offlinePayments
            if (!onlinePayments.isNullOrEmpty() || !offlinePayments.isNullOrEmpty()) {
                // One card covers both lists, so it is added when either one has entries. Discount
                // and installments ride along even if they are null.
                items.add(
                    AboutUsPageData.Payments(
                        onlinePayments = onlinePayments,
                        offlinePayments = offlinePayments,
                        discountForCash = aboutUs?.discountForCash,
                        splittingConfig = aboutUs?.splittingConfig,
                    )
                )
            }

            // Card is only built when the social media entry has any link
            aboutUs?.socialMedia?.takeIf { it.hasAnyLink() }?.let {
                items.add(AboutUsPageData.SocialMedia(socialMedia = it))
            }

            // Terms of use card only when one is set
            aboutUs?.termsOfUse?.takeIf { url -> !url.isNullOrEmpty() }?.let { url ->
                items.add(AboutUsPageData.TermsOfUse(url))
            }

            when {
                items.isNotEmpty() -> {
                    // setValue needs the main thread, so the response must arrive there.
                    sections.setValue(items)
                    hasContent.value = true
                    loading.value = false
                    empty.value = false
                }
                else -> {
                    // sections is not touched here; only the flags change.
                    hasContent.value = false
                    loading.value = false
                    empty.value = true
                }
            }
        }
        // A failed request goes through onResponse(null), so it lands in the empty state instead
        // of staying in loading.
        applicationInstance.webservices.getAboutUs(
            AppSettings.instance.brand,
            store,
        ).compose(DefaultSchedulers()).subscribe({ onResponse(it.data) }, { onResponse(null) })
    }
}
