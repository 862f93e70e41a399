/*
 * Turns one store cell into LiveData for a store row: title, opening-status subtitle and its
 * color, delivery info, logo, availability and distance. The title lists the enabled service types
 * when the redirect type is nearest; otherwise it uses the store's delivery description. Values
 * are set with setValue, so construction must happen on the main thread.
 */
package com.ellenia.direto.holders.viewmodel

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.theReefLoungeBurger.R

class BrandStoreViewModel(
    data: BrandCellData.StoreCell,
    var brandViewModel: BrandViewModel
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val subtitleColor = MutableLiveData<Int>()
    val price = MutableLiveData<CharSequence>()
    val category = MutableLiveData<String>()
    val deliveryInfo = MutableLiveData<String>()
    val hasSubtitle = MutableLiveData<Boolean>()
    val hasPrice = MutableLiveData<Boolean>()
    val isAvailable = MutableLiveData<Boolean>()

    var store: Store = data.store
    init {
        // The local subtitle (name or formatted address) ends up in deliveryInfo. The subtitle
        // field instead holds the opening-status text, written via this.subtitle.
        val subtitle = if (data.showByName) store.name else store.address.formattedAddress

        // For nearest redirects, delivery is always listed and takeout only when enabled, joined
        // by " • ". For example, a takeout store shows both strings with the separator between
        // them.
        if (data.redirectType.isNearest) {
            val tags = arrayListOf<String>()
            tags.add(DeliveryApplication.getInstance().resources.getString(R.string.delivery))
            if (store.isTakeoutEnabled) tags.add(DeliveryApplication.getInstance().resources.getString(R.string.takeout))
            title.value = tags.joinToString(" • ")
        } else {
            title.value = store.deliveryDescription
        }
        deliveryInfo.value = subtitle
        category.value = store.logo_photo

        val closedTag = store.openingStatusText
        val olderVersionColor = if (store.isOrderableNow) {
            ContextCompat.getColor(DeliveryApplication.getInstance(), R.color.green)
        } else {
            Color.RED
        }

        // With a blank status text, subtitle and subtitleColor keep their previous values and are
        // hidden through hasSubtitle. Otherwise the text is green when orderable now and red when
        // not.
        if (closedTag.isNullOrBlank()) {
            hasSubtitle.value = false
        } else {
            hasSubtitle.value = true
            this.subtitle.value = closedTag
            subtitleColor.value = olderVersionColor
        }

        // A store counts as available only if it can take orders now and its settings are active.
        if (!store.isOrderableNow) {
            isAvailable.value = false
        } else {
            isAvailable.value = store.isSettingsActive
        }

        // A null distance counts as 0, so distance shows only when positive and enabled by the
        // cell. The price LiveData carries the distance text.
        if ((store.distance?:.0) > 0 && data.showDistance) {
            hasPrice.value = true
            price.value = store.distanceText
        } else {
            hasPrice.value = false
        }
    }
}
