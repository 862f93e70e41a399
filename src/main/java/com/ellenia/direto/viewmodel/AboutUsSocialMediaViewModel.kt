/*
 * Builds the social-media card state from the item's three link strings. Each non-null, non-empty
 * string sets one visibility flag to true and is stored in one of the string fields; otherwise
 * that flag is false and the field stays empty.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.theReefLoungeBurger.R

class AboutUsSocialMediaViewModel(item: AboutUsPageData.SocialMedia) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val hasWebsite = MutableLiveData<Boolean>()
    val hasPhone = MutableLiveData<Boolean>()
    val hasInstagram = MutableLiveData<Boolean>()
    var websiteUrl = ""
    var phoneNumber = ""
    var instagramUrl = ""

    init {
        // Every value here uses setValue, so all flags are set synchronously while the view model
        // is built.
        title.value = applicationInstance.resources.getString(R.string.our_social_media)

        val facebook = item.socialMedia.facebook
        val instagram = item.socialMedia.instagram
        val twitter = item.socialMedia.twitter

        if (!facebook.isNullOrEmpty()) {
            hasInstagram.value = true
            instagramUrl = facebook
        } else {
            hasInstagram.value = false
        }

        if (!twitter.isNullOrEmpty()) {
            hasWebsite.value = true
            websiteUrl = twitter
        } else {
            hasWebsite.value = false
        }

        if (!instagram.isNullOrEmpty()) {
            hasPhone.value = true
            phoneNumber = instagram
        } else {
            hasPhone.value = false
        }
    }
}
