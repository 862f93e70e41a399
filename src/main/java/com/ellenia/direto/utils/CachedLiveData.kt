/*
 * Pairs a LiveData with the last value captured from it and a weak reference to a lifecycle owner,
 * both of which start empty.
 */
package com.ellenia.direto.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.lang.ref.WeakReference

class CachedLiveData<T>(val liveData: LiveData<T>) {
    var value: T? = null
    var owner: WeakReference<LifecycleOwner?> = WeakReference(null)
}
