/*
 * Supplies the address DAO from the application-wide database on every invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.AddressDao

internal object CartRepositoryAddressDaoClosure2 : () -> AddressDao {
    override fun invoke() = DeliveryApplication.instance.getDatabase().addressDao
}
