/*
 * Callable that loads all addresses from the repository's DAO and passes them to replaceAddresses.
 */
package com.ellenia.direto.repositories

internal class AddressRepositoryDeleteAllClosure(private val repository: AddressRepository) : () -> Unit {
    override fun invoke() {
        val addresses = repository.addressDao.getAllAddresses()
        repository.addressDao.replaceAddresses(addresses)
    }
}
