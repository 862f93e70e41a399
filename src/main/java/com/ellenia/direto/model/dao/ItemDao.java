package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;

import java.util.List;

public interface ItemDao {
    List<Long> insertAll(List<Item> items);

    void updateAll(List<Item> items);

    LiveData<ItemWithProperties> observeWithProperties(long uid);

    List<Item> getByParentId(long cartId);

    long insert(Item item);

    void update(Item item);
}
