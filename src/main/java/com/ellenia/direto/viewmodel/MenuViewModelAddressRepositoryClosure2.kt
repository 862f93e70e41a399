/*
 * Factory function object: each invocation constructs and returns a new AddressRepository.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.AddressRepository

object MenuViewModelAddressRepositoryClosure2 : () -> AddressRepository {
    override fun invoke() = AddressRepository()
}
