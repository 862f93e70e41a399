/*
 * Keeps store texts in the local database and exposes them as LiveData that follows the current
 * store. fetchTexts downloads a store's texts through the web service, and saveText writes them to
 * the DAO away from the caller's thread. getTexts and getMenuText switch to a new TextLoadFunction
 * source each time the store LiveData emits. getTexts then flattens the list into a key-to-value
 * map.
 */
package com.ellenia.direto.repositories

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.callbacks3.TextLoadFunction
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.model.wrapper.TextsResponse
import com.ellenia.direto.utils.AppSettings

class TextRepository {

    private val webservices by lazy { DeliveryApplication.instance.webservices }
    internal val textDao by lazy { DeliveryApplication.instance.getDatabase().textDao }
    private val storeRepository by lazy { StoreRepository() }

    /**
     * Maps store id to the time its last request started; a missing entry reads as 0, so a store's
     * first fetch always goes through.
     */
    internal var lastFetchTimes = ArrayMap<Long, Long>()

    fun saveText(textsResponse: TextsResponse) {
        val texts = textsResponse.data?.texts ?: emptyList()
        // A response with null data inserts an empty array; the completion callback does nothing.
        runAsync({ textDao.insert(*texts.toTypedArray()) }, { })
    }

    fun fetchTexts(store: BasicStore) {
        val currentTime = System.currentTimeMillis()
        val lastFetchTime = lastFetchTimes[store.id] ?: 0L

        // Request the texts of a store at most once every 30 seconds
        if ((currentTime - lastFetchTime) > 30_000) {
            // The time is recorded before the request, so calls made while it is in flight are
            // skipped. For example, a fetch at 10_000 blocks a call at 35_000 (25_000 apart) but
            // not one at 41_000.
            lastFetchTimes.put(store.id, System.currentTimeMillis())

            webservices.texts(AppSettings.getInstance().brand, store.encodedName)
                    .compose(DefaultSchedulers())
                    .subscribe({ textsResponse ->
                        saveText(textsResponse)
                    }, { lastFetchTimes.remove(store.id) })
        }
    }

    /** The current store's texts of [keys], by key; fetched from the server at most every 30 seconds. */
    fun getTexts(keys: List<Text.Keys>): LiveData<Map<String, String?>> {
        val texts = Transformations.switchMap(storeRepository.getBasicStore()) { store ->
            @Suppress("UNCHECKED_CAST")
            TextLoadFunction(this, keys, 0).apply(store) as LiveData<List<Text>>?
        }
        // Null keys become empty strings, and for duplicate keys associate keeps the last text.
        return Transformations.map(texts) { list -> list.associate { it.key.orEmpty() to it.value } }
    }

    /** The current store's text for the menu tab title. */
    fun getMenuText(): LiveData<Text?> = Transformations.switchMap(storeRepository.getBasicStore()) { store ->
        @Suppress("UNCHECKED_CAST")
        TextLoadFunction(this, Text.Keys.Menu, 1).apply(store) as LiveData<Text?>?
    }
}
