/*
 * Holds the about-us card state: a fixed title and the about-us text parsed from HTML.
 */
package com.ellenia.direto.viewmodel

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.theReefLoungeBurger.R

class AboutUsViewModel(item: AboutUsPageData.AboutUs) : BaseViewModel() {

        @JvmField
        val title = MutableLiveData<String>()
        @JvmField
        val aboutUsText = MutableLiveData<CharSequence>()

        init {
                title.value = applicationInstance.resources.getString(R.string.about_us)
                // Legacy mode parses the markup into a Spanned, so tags show as styling rather
                // than raw text.
                val spanned = HtmlCompat.fromHtml(item.aboutUs, HtmlCompat.FROM_HTML_MODE_LEGACY)
                aboutUsText.postValue(spanned)
            }
}
