/*
 * Factory function object: each invocation constructs and returns a new StoreRepository.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.StoreRepository

object MenuViewModelStoreRepositoryClosure2 : () -> StoreRepository {
    override fun invoke() = StoreRepository()
}
