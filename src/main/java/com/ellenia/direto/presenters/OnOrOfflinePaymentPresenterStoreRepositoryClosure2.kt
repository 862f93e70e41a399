/*
 * Stateless singleton factory that returns a new StoreRepository on every invocation.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

internal object OnOrOfflinePaymentPresenterStoreRepositoryClosure2 : () -> StoreRepository {

    override fun invoke(): StoreRepository {
        return StoreRepository()
    }
}
