package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Order;

import java.util.List;

public interface OrderDao {
    List<Long> insertAll(Order... orders);

    List<Order> getAll();

    void delete(Order order);

    void updateAll(List<Order> orders);

    LiveData<Order> observeById(long id);

    Order getById(long id);

    LiveData<Order> observeSummaryById(long storeId);

    void replace(Order oldOrder, Order newOrder);

    LiveData<List<Order>> observeByIdAndStatus(long storeId, int limit);
}
