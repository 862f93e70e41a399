package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Order;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps 'orders' from orders response
 */
public final class OrdersWrapper {
    /**
     * Gson fills this field from the "orders" key, so it stays null when the response lacks that
     * key.
     */
    @SerializedName("orders")
    private final List<Order> orders;

    /**
     * Constructor
     * @param orders - list of orders
     */
    public OrdersWrapper(List<Order> orders) {
        this.orders = orders;
    }

    /**
     * Gets a list of orders
     * @return - list of orders
     */
    public final List<Order> getOrders() {
        // Returns the stored list itself, so changes made by a caller show up here too.
        return orders;
    }
}
