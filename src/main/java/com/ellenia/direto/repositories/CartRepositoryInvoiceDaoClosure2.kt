/*
 * Returns the invoice DAO from the application-wide database instance on every invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.InvoiceDao

internal object CartRepositoryInvoiceDaoClosure2 : () -> InvoiceDao {
    override fun invoke(): InvoiceDao {
        return DeliveryApplication.instance.getDatabase().invoiceDao
    }
}
