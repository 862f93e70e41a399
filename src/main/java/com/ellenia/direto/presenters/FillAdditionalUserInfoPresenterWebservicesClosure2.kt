/*
 * A supplier that returns the application's webservices, typed as Any, so callers must cast it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DeliveryApplication

object FillAdditionalUserInfoPresenterWebservicesClosure2 : () -> Any {
    override fun invoke(): Any {
        return DeliveryApplication.instance.webservices
    }
}
