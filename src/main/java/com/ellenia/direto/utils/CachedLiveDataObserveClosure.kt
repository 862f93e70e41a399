/*
 * One-shot observer that stores the first delivered value in the CachedLiveData, forwards it to
 * the wrapped observer, then detaches itself.
 */
package com.ellenia.direto.utils

import androidx.lifecycle.Observer

class CachedLiveDataObserveClosure(val data: CachedLiveData<Any>, val observer: Observer<Any>) : Observer<Any> {
    override fun onChanged(value: Any) {
        data.value = value
        observer.onChanged(value)
        data.liveData.removeObserver(this)
    }
}
