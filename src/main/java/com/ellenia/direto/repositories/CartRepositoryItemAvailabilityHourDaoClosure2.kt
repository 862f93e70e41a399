/*
 * Returns the item availability hour DAO from the application-wide database instance on every
 * invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao

internal object CartRepositoryItemAvailabilityHourDaoClosure2 : () -> ItemAvailabilityHourDao {
    override fun invoke(): ItemAvailabilityHourDao {
        return DeliveryApplication.instance.getDatabase().itemAvailabilityHourDao
    }
}
