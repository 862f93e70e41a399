/*
 * Gives access to the item DAO and loads an item's properties from the web service for the brand
 * and store held in AppSettings, handing the result back as LiveData.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.wrapper.PropertiesList
import com.ellenia.direto.utils.AppSettings

class ItemRepository {
    val itemDao by lazy {
        DeliveryApplication.instance.getDatabase().itemDao
    }

    private val webservices by lazy {
        DeliveryApplication.instance.webservices
    }

    // Fetches the item's latest properties; posts null while/if they can't be loaded
    fun requestItemProperties(itemId: Long): LiveData<PropertiesList?> {
        val result = MutableLiveData<PropertiesList?>()
        // Brand and store are read when the call is made. The LiveData holds no value until the
        // response or error arrives, then holds it.data or null.
        webservices.itemProperties(AppSettings.getInstance().brand, AppSettings.getInstance().store, itemId)
            .compose(DefaultSchedulers())
            .subscribe({ result.value = it.data }, { result.value = null })
        return result
    }
}
