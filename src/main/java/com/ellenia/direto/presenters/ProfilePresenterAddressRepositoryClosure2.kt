/*
 * Supplies a new AddressRepository on each invocation, typed only as Any.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.AddressRepository

object ProfilePresenterAddressRepositoryClosure2 : () -> Any {
    override fun invoke() = AddressRepository()
}
