/*
 * Returns a new InvoiceRepository instance on every invocation.
 */
package com.ellenia.direto.repositories

internal object CartRepositoryInvoiceRepositoryClosure2 : () -> InvoiceRepository {
    override fun invoke(): InvoiceRepository {
        return InvoiceRepository()
    }
}
