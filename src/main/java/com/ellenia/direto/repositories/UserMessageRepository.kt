/*
 * Fetches the current store's user message from the web service, stores it and returns a
 * MediatorLiveData that follows the stored copy. Each getUserMessage call, and each read of
 * userMessage, builds a new LiveData and sends a new request. If no store is set, or the response
 * lacks data or an id, the returned LiveData never gets a value.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.utils.AppSettings

class UserMessageRepository {

    private val userMessageDao by lazy { DeliveryApplication.instance.getDatabase().userMessageDao }
    private val webservices by lazy { DeliveryApplication.instance.webservices }

    /**
     * Without the JvmName, this getter and getUserMessage() would share one JVM signature.
     */
    @get:JvmName("getUserMessageProperty") val userMessage: LiveData<UserMessage?> get() = getUserMessage()

    fun getUserMessage() : LiveData<UserMessage?> {

        val liveData = MediatorLiveData<UserMessage?>()
        val onResponse: (UserMessage) -> Unit = { response ->
            response.id?.let {
                // Until the saved row appears, stored is null and the response itself is shown.
                liveData.addSource(userMessageDao.observeMessageById(it)) { stored ->
                    liveData.value = stored ?: response
                }
                save(response)
            }
        }
        val store = AppSettings.getInstance().store
        if (store != null) {
            webservices.findUserMessage(AppSettings.getInstance().brand, store)
                    .compose(DefaultSchedulers())
                    .subscribe({ response -> response.data?.let(onResponse) }, { })
        }

        return liveData
    }

    fun save(userMessage: UserMessage) {
        runAsync({ userMessageDao.insert(userMessage) }, null)
    }
}
