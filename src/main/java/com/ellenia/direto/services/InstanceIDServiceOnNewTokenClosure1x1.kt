package com.ellenia.direto.services

import com.ellenia.direto.model.wrapper.SimplestResponse
import com.ellenia.direto.utils.OnNextSubscriber

/**
 * Subscriber whose outcome is discarded: neither a response nor an error has any effect.
 */
class InstanceIDServiceOnNewTokenClosure1x1: OnNextSubscriber<SimplestResponse>() {

    override fun onNext(response: SimplestResponse?) {

        // The response is only type-checked, its content is not used
        val castedResponse = response as SimplestResponse?
    }

    override fun onError(e: Throwable) {
        // Errors are ignored
    }
}
