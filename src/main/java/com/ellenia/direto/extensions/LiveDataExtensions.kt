package com.ellenia.direto.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes this LiveData for as long as the app runs. */
fun <T> LiveData<T>.observe(block: (T) -> Unit) {
    observeForever(Observer { block(it) })
}

@JvmName("observeWith")
fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) = liveData.observe(block)

fun <T> LiveData<T>.observeLiveData(block: (T) -> Unit) = observe(block)

/** Observes only the non-null values of this LiveData. */
fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) = observe { if (it != null) block(it) }

/** Delivers the first value (null too) to [block], then stops observing. */
fun <T> LiveData<T>.observeOnce(block: (T?) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T?) {
            removeObserver(this)
            block(value)
        }
    })
}

/** Delivers the first non-null value to [block], then stops observing. */
fun <T> LiveData<T>.observeOnceNonNull(block: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T?) {
            if (value != null) {
                removeObserver(this)
                block(value)
            }
        }
    })
}
