/*
 * Returns the option DAO from the application-wide database instance on every invocation.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.OptionDao

internal object CartRepositoryOptionDaoClosure2 : () -> OptionDao {
    override fun invoke(): OptionDao {
        return DeliveryApplication.instance.getDatabase().optionDao
    }
}
