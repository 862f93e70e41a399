/*
 * Reads and writes invoice rows through the database's invoice DAO, which is fetched on first use,
 * with each DAO step run through runAsync.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Store

class InvoiceRepository {
    val invoiceDao by lazy {
        DeliveryApplication.instance.getDatabase().invoiceDao
    }

    fun deleteAll(callback: ((Invoice) -> Unit)? = null) {
        // Reads the full list of invoices first, then hands that same list back to the DAO for
        // deletion.
        runAsync({
            val invoices = invoiceDao.getInvoices()
            invoiceDao.deleteInvoices(invoices)
        }, null)
    }

    fun insertOrUpdate(invoice: Invoice, callback: (Invoice) -> Unit) {
        runAsync({
            invoiceDao.insertInvoice(invoice)
            // The stored invoice object itself becomes the result passed to callback.
            return@runAsync invoice
        }, callback)
    }

    fun updateDocument(document: String? = null) {
        runAsync({
            // With no stored invoice, it starts from Invoice(1L, 0, ""). Example: document "123"
            // gives flag 1 and document "123"; null gives 0 and ""; "  " gives 0 but keeps "  ".
            val invoice = invoiceDao.getLatestInvoice() ?: Invoice(1L, 0, "")
            invoiceDao.insertInvoice(invoice.copy(isRegisteredInvoice = if (document.isNullOrBlank()) 0 else 1, registeredDocument = document ?: ""))
        }, null)
    }

    /** The invoice data to send with an order: none when the store does not take the user's document. */
    fun ensureValidInvoiceData(store: Store?, invoice: Invoice?): Invoice? =
            if (store?.settings?.showUserDocumentInvoice == true) invoice else null
}
