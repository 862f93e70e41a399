/*
 * Holds the display state of the store-address card. It holds a fixed title and the address text.
 * Only when both coordinate strings are non-empty does it also hold the latitude, the longitude
 * and a flag that says coordinates exist.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.AboutUsPageData
import com.ellenia.theReefLoungeBurger.R

class AboutUsAddressViewModel(item: AboutUsPageData.Address) : BaseViewModel() {

        val title = MutableLiveData<String>()
        val addressText = MutableLiveData<String>()
        val hasCoordinates = MutableLiveData<Boolean>()
    var latitude = ""
    var longitude = ""

        init {
                title.value = applicationInstance.resources.getString(R.string.store_address)
                    addressText.postValue(item.address)
                    // Both parts are needed: lat "1.0" with lng "" posts false and leaves both
                    // fields as "".
                    if (item.lat.length > 0 && item.lng.length > 0) {
                                hasCoordinates.postValue(true)
                        latitude = item.lat
                                    longitude = item.lng
                                } else {
                                            hasCoordinates.postValue(false)
                                        }
            }
}
