/*
 * Base RxJava subscriber that logs errors, ignores completion and leaves onNext to subclasses.
 */
package com.ellenia.direto.utils

import rx.Subscriber
import timber.log.Timber

abstract class OnNextSubscriber<T> : Subscriber<T>() {

    override fun onError(e: Throwable) {
        Timber.d(e, "Error on OnNextSubscriber")
    }

    override fun onCompleted() {
    }

}
