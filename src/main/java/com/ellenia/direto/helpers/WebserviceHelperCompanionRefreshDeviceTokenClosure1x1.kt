/*
 * Subscriber whose onNext does nothing, so a successful simple response is discarded.
 */
package com.ellenia.direto.helpers

import com.ellenia.direto.model.wrapper.SimplestResponse
import com.ellenia.direto.utils.OnNextSubscriber

class WebserviceHelperCompanionRefreshDeviceTokenClosure1x1 : OnNextSubscriber<SimplestResponse>() {
    override fun onNext(genericResponse: SimplestResponse) {
    }
}
