/*
 * Declares storing a Store and reading stores by id or by name, either once or as LiveData,
 * including BasicStore views with and without an id.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Store;

public interface StoreDao {

    long insert(Store store);

    LiveData<Store> getLiveStore();

    LiveData<Store> getLiveById(long storeId);

    Store getById(long storeId);

    LiveData<Store> getLiveByName(String storeName);

    LiveData<BasicStore> getLiveBasicStore();

    LiveData<BasicStore> getLiveBasicStoreById(long storeId);

}
