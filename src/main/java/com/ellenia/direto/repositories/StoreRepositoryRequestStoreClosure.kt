/*
 * Subscriber for a store request. The callback gets the received store, or null on error. A
 * received store is stamped with the current time in referenceId and then inserted into the store
 * table through runAsync.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.utils.OnNextSubscriber

class StoreRepositoryRequestStoreClosure(val callback: (Store?) -> Unit, val repository: StoreRepository)
    : OnNextSubscriber<Any?>() {

    override fun onError(e: Throwable) {
        callback(null)
        e.printStackTrace()
    }

    override fun onNext(response: Any?) {
        response as StoreResponse
        // The callback is invoked before the insert is scheduled, so it sees the store before
        // referenceId is set.
        callback.invoke(response.data)
        response.data?.let {
            // The time is taken when the response arrives, not when the asynchronous insert runs.
            val timeStamp = System.currentTimeMillis()
            runAsync({
                it.referenceId = timeStamp
                repository.storeDao.insert(it)
                it
            }, null)
        }
    }

}
