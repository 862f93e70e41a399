/*
 * Builds and returns a new StoreRepository each time it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

internal object AddressSecondStepPresenterStoreRepositoryClosure2 : Function0<StoreRepository> {
   override fun invoke(): StoreRepository = StoreRepository()
}
