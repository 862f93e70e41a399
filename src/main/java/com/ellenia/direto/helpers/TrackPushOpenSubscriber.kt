/*
 * Subscriber for the push-open tracking request that only logs a debug message on success and
 * ignores the response body.
 */
package com.ellenia.direto.helpers

import com.ellenia.direto.model.wrapper.SimplestResponse
import com.ellenia.direto.utils.OnNextSubscriber
import timber.log.Timber

class TrackPushOpenSubscriber : OnNextSubscriber<SimplestResponse>() {
    override fun onNext(response: SimplestResponse) {
        Timber.d("Push notification open was tracked successfully.")
    }
}
