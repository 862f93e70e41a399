package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.entity.Invoice

class InvoiceRepository {
    private val invoiceDao by lazy {
        DeliveryApplication.instance.getDatabase().invoiceDao()
    }

    fun deleteAll(callback: ((Invoice) -> Unit)? = null) {
        runAsync({
            val invoices = invoiceDao.getInvoices()
            invoiceDao.deleteInvoices(invoices)
        }, null)
    }

    fun insertOrUpdate(invoice: Invoice, callback: (Invoice) -> Unit) {
        runAsync({
            invoiceDao.insertInvoice(invoice)
            return@runAsync invoice
        }, null)
    }
}
