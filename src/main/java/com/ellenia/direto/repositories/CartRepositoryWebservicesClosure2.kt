/*
 * Returns the application's webservices instance on each call, typed as Any.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

internal object CartRepositoryWebservicesClosure2 : () -> Any {
    override fun invoke() = DeliveryApplication.instance.webservices
}
