/*
 * Reads stores from the local store table as LiveData: the basic store, a store by encoded name
 * and a store by id.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.utils.AppSettings

class StoreRepository {

    val webservices by lazy { DeliveryApplication.instance.webservices }
    internal val storeDao by lazy { DeliveryApplication.instance.getDatabase().storeDao }

    fun getBasicStore() = storeDao.getLiveBasicStore()
    /**
     * The property getter would compile to getBasicStore(), the same JVM signature as the function
     * above. JvmName renames it so both can exist.
     */
    @get:JvmName("getBasicStoreProperty") val basicStore get() = getBasicStore()

    /**
     * With no store name in AppSettings, the lookup uses an empty string.
     */
    fun getLiveByName(encodedName: String = AppSettings.getInstance().store ?: "") =
            storeDao.getLiveByName(encodedName)

    fun findStore(id:Long) = storeDao.getLiveById(id)

}
