/*
 * A singleton function object that builds a StoreRepository on demand.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.StoreRepository

internal object MoreInfoDialogViewModelStoreRepositoryClosure2 : () -> StoreRepository {
    override fun invoke(): StoreRepository {
        // Each call creates a new instance; none is cached or shared.
        return StoreRepository()
    }
}
