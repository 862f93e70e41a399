/*
 * Wraps the brand-setting DAO: reads are LiveData observed from the database, and writes run
 * through executeThen with no callback.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.executeThen
import com.ellenia.direto.model.entity.BrandSetting

class BrandSettingRepository {
    private val brandSettingDao by lazy {
        DeliveryApplication.instance.getDatabase().brandSettingDao
    }

    /**
     * The JvmName keeps this getter from clashing with getBrandSetting() on the JVM; each access
     * calls that method again, so nothing is cached here.
     */
    @get:JvmName("getBrandSettingProperty") val brandSetting: LiveData<BrandSetting?> get() = getBrandSetting()

    fun getBrandSetting(): LiveData<BrandSetting?> {
        return brandSettingDao.observeBrandSetting()
    }

    /**
     * A null setting is passed straight to the DAO.
     */
    fun save(brandSetting: BrandSetting?) {
        executeThen(
            {
                brandSettingDao.insertBrandSetting(brandSetting)
            },
            null,
        )
    }
}
