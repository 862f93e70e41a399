/*
 * Factory that builds a new AddressRepository each time it is invoked.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.AddressRepository

internal object OptionsViewModelAddressRepositoryClosure2 : Function0<AddressRepository> {
    override fun invoke(): AddressRepository = AddressRepository()
}
