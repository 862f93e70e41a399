/*
 * Exposes the terms-of-use item's url as termsText, copied once at construction.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.viewmodel.data.AboutUsPageData

class AboutUsTermsOfUseViewModel(item: AboutUsPageData.TermsOfUse) : BaseViewModel() {

    var termsText = ""

    init {
        termsText = item.url
    }
}
