package com.ellenia.direto.presenters

import com.ellenia.direto.base.DeliveryApplication

internal object StoreParentPresenterWebservicesClosure2 : Function0<Webservices> {
    override fun invoke() = DeliveryApplication.getWebservices()
}
