/*
 * Declares inserting and updating Promotions records and looking one up by id, once or as
 * LiveData.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Promotions;

public interface PromotionsDao {

    long insert(Promotions promotions);

    void update(Promotions promotions);

    LiveData<Promotions> getLiveById(long storeId);

    Promotions getById(long storesId);

}
