/*
 * Room access to the brand_setting table: an upsert that returns the row id, and a LiveData that
 * emits the table's first row, or null when the table is empty.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellenia.direto.model.entity.BrandSetting;

/**
 * This interface is a Brand Setting Dao.
 *
 */
@Dao
public interface BrandSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBrandSetting(BrandSetting cartEntity);

    @Query("SELECT * FROM brand_setting")
    LiveData<BrandSetting> observeBrandSetting();
}
