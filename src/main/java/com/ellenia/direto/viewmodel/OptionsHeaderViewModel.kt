/*
 * Prepares the header above an item's options: a styled see-more label, the item name, a flavor
 * list and the description. Pizza items, whose built item has a pizzaSetting, get a pluralised
 * name with their flavor count and flavors joined from their sub-items. Other items use the built
 * item's name and no flavors.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.applyStyleSpan
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.theReefLoungeBurger.R

class OptionsHeaderViewModel(data: OptionsData.Header, val optionsViewModel: OptionsViewModel?) : BaseViewModel() {

    val titleSequence = MutableLiveData<CharSequence>()

    @JvmField
    val nameText = MutableLiveData<CharSequence>()

    @JvmField
    val flavorsText = MutableLiveData<String>()

    @JvmField
    val descriptionText = MutableLiveData<String>()

    val enabledState = MutableLiveData<Boolean>()

    @JvmField
    val hasFlavors = MutableLiveData<Boolean>()

    init {
        val isPizza = data.item.buildItem()?.pizzaSetting != null
        val name = data.item.buildItem()?.name
        // Indexes 0 to 2 take gray90, and index 3 to the end (the space and the label) takes the
        // app color from AppSettings.
        val descriptionFormat = "... ${applicationInstance.resources.getString(com.ellenia.theReefLoungeBurger.R.string.see_more)}"

        // Styled "... see more" text
        val titleSequence = descriptionFormat
            .applyColorSpan(AppSettings.instance.color, 3, descriptionFormat.length)
            .applyStyleSpan(3, 0, 2)
            .applyColorSpan(ContextCompat.getColor(applicationInstance, R.color.gray90), 0, 2)

        val flavors: String?
        val hasFlavors: Boolean

        if (isPizza) {
            val items = data.item.items ?: emptyList()
            hasFlavors = true
            // Sub-items named A and B give "A + B"; with none the text is empty while hasFlavors
            // stays true.
            flavors = if (items.isNotEmpty()) { items.joinToString(separator = " + ") { it.name.toString() } } else { null }
        } else {
            hasFlavors = false
            flavors = null
        }

        this.titleSequence.value = titleSequence
        // The flavor count is both the plural selector and a format argument, so 2 sub-items pick
        // the plural form and print 2. The name comes from data.item.item rather than the built
        // item, and null becomes an empty string.
        nameText.value = if (isPizza) { applicationInstance.resources.getQuantityString(R.plurals.pizza_name_x_flavors, (data.item.items ?: emptyList()).size, data.item.item?.name, (data.item.items ?: emptyList()).size) } else { name } ?: ""
        flavorsText.value = flavors ?: ""
        this.hasFlavors.value = hasFlavors
        descriptionText.value = data.item.item?.description ?: ""
        // Without a parent view model this starts as false.
        enabledState.value = optionsViewModel?.isLoading ?: false
    }
}
