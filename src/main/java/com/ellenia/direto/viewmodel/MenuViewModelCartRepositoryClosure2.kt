/*
 * Factory function object: each invocation constructs and returns a new CartRepository.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CartRepository

object MenuViewModelCartRepositoryClosure2 : () -> CartRepository {
    override fun invoke() = CartRepository()
}
