/*
 * Returns the item DAO from the application-wide database on every invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.ItemDao

internal object CartRepositoryItemDaoClosure2 : () -> ItemDao {
    override fun invoke(): ItemDao {
        return DeliveryApplication.instance.getDatabase().itemDao
    }
}
