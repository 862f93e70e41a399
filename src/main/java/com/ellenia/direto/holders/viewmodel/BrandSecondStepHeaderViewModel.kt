/*
 * Fills the second-step header from cell data: title, address text, and an address-dependent icon
 * with three visibility flags. Values are set with setValue, so the model must be built on the
 * main thread.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.theReefLoungeBurger.R

class BrandSecondStepHeaderViewModel(
    data: BrandCellData.SecondStepHeader,
    val brandViewModel: BrandViewModel
) : BaseViewModel() {

    /**
     * Ties each search-address icon to its drawable resource.
     */
    enum class IconSearchAddress(val iconRes: Int) {
        PIN_DROP(R.drawable.ic_pin_drop),
        SEARCH(R.drawable.ic_search)
    }

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val icon = MutableLiveData<IconSearchAddress>()
    val pinDropVisible = MutableLiveData<Boolean>()
    val searchVisible = MutableLiveData<Boolean>()
    val secondaryVisible = MutableLiveData<Boolean>()

    init {
        title.value = data.title
        subtitle.value = data.searchAddressText
        // hasAddress drives everything: true gives PIN_DROP with the pin-drop and secondary views
        // shown and search hidden, and false gives the reverse with SEARCH.
        if (data.hasAddress) {
            icon.value = IconSearchAddress.PIN_DROP
        } else {
            icon.value = IconSearchAddress.SEARCH
        }
        pinDropVisible.value = data.hasAddress
        searchVisible.value = !data.hasAddress
        secondaryVisible.value = data.hasAddress
    }
}
