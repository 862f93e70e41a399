/*
 * Returns the store DAO from the application's database on each call, typed as Any.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

internal object CartRepositoryStoreDaoClosure2 : () -> Any {
    override fun invoke() = DeliveryApplication.instance.getDatabase().storeDao
}
