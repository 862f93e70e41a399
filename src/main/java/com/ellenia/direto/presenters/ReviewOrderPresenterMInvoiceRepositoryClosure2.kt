/*
 * Factory lambda that builds a new InvoiceRepository on each call and keeps no state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.InvoiceRepository

object ReviewOrderPresenterMInvoiceRepositoryClosure2 : () -> InvoiceRepository {
    override fun invoke(): InvoiceRepository {
        return InvoiceRepository()
    }
}
