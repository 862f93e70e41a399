package com.ellenia.direto.repositories

import androidx.collection.ArrayMap
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.TextsResponse
import com.ellenia.direto.utils.AppSettings

class TextRepository {

    private val webservices by lazy { DeliveryApplication.instance.provideWebservices() }
    private val textDao by lazy { DeliveryApplication.instance.provideDatabase().textDao() }
    private val storeRepository by lazy { StoreRepository() }

    private var lastFetchTimes = ArrayMap<Long, Long>()

    private fun saveText(textsResponse: TextsResponse) {
        val texts = textsResponse.data?.texts ?: emptyList()
        runAsync({ textDao.insert(*texts.toTypedArray()) }, { })
    }

    fun fetchTexts(store: BasicStore) {
        val currentTime = System.currentTimeMillis()
        val lastFetchTime = lastFetchTimes[store.id] ?: 0L

        // Request the texts of a store at most once every 30 seconds
        if ((currentTime - lastFetchTime) > 30_000) {
            lastFetchTimes.put(store.id, System.currentTimeMillis())

            webservices.texts(AppSettings.getInstance().brand, store.encodedName)
                    .d(DefaultSchedulers())
                    .p({ textsResponse ->
                        saveText(textsResponse)
                    }, { lastFetchTimes.remove(store.id) })
        }
    }
}
