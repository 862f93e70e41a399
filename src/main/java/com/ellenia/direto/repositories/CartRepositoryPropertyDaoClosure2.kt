/*
 * Returns the property DAO from the application-wide database instance on every invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.PropertyDao

internal object CartRepositoryPropertyDaoClosure2 : () -> PropertyDao {
    override fun invoke(): PropertyDao {
        return DeliveryApplication.instance.getDatabase().propertyDao
    }
}
