/*
 * Returns the Webservices held by the application instance, read again on each invocation.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices

internal object StoreParentPresenterWebservicesClosure2 : Function0<Webservices> {
    override fun invoke() = DeliveryApplication.instance.webservices
}
