/*
 * Factory that builds a new StoreRepository each time it is invoked.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.StoreRepository

internal object OptionsViewModelStoreRepositoryClosure2 : Function0<StoreRepository> {
    override fun invoke(): StoreRepository = StoreRepository()
}
