/*
 * Builds a new StoreRepository each time it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

internal object ProfilePresenterStoreRepositoryClosure2 : () -> StoreRepository {

    override fun invoke() = StoreRepository()

}
