/*
 * Supplies the cart DAO from the application-wide database on every invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.CartDao

internal object CartRepositoryCartDaoClosure2 : () -> CartDao {
    override fun invoke() = DeliveryApplication.instance.getDatabase().cartDao
}
