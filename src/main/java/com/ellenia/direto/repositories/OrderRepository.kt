/*
 * Fetches orders from the webservices for the current brand and store, and reads and writes them
 * through the local order DAO. Network replies, successes and errors alike, go to OrderCallback
 * together with the caller's callback and a number that differs per request and per outcome. A
 * lookup by id returns the DAO's LiveData at once, while the remote request runs separately. Every
 * remote request needs a store name in AppSettings; with none, no request is made.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.executeInBackground
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.utils.AppSettings
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrderRepository {

    /**
     * Lazy, so the database is first reached when a method here uses it.
     */
    internal val orderDao by lazy { DeliveryApplication.instance.getDatabase().orderDao }
    val webservices by lazy { DeliveryApplication.instance.webservices }
    val userRepository by lazy { UserRepository() }

    /**
     * The returned LiveData comes from the local table, not from the request, and callback may be
     * null.
     */
    fun findOrderById(orderId: Long, callback: ((CompleteOrder?) -> Unit)? = null): LiveData<Order?> {
        executeInBackground({
            AppSettings.getInstance().store?.let { storeName ->
                webservices.orderById(AppSettings.getInstance().brand, storeName, "$orderId")
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(OrderCallback(this, anyCallback(callback), 1),
                                { e: Throwable -> OrderCallback(this, anyCallback(callback), 2).call(e) })
            }
        })
        return orderDao.observeById(orderId)
    }

    fun requestLastOrders(page: Int, callback: (List<Order>?) -> Unit) {
        val onOrdersLoaded: (List<Order>?) -> Unit = { orders -> callback(orders) }
        // Without a store name the callback is never called.
        AppSettings.getInstance().store?.let { storeName ->
            webservices.userLastOrders(AppSettings.getInstance().brand, storeName, page).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(
                            OrderCallback(this, anyCallback(onOrdersLoaded), 3),
                            { e: Throwable -> OrderCallback(this, anyCallback(onOrdersLoaded), 4).call(e) })
        }
    }

    fun save(order: Order) {
        runAsync({
            // A storeId of 0 leaves the order's own storesId unchanged.
            if (AppSettings.getInstance().storeId != 0L) {
                order.storesId = AppSettings.getInstance().storeId
            }
            orderDao.insertAll(order)
        }, null)
    }

    // OrderCallback hands each callback the value its kind of request loads
    @Suppress("UNCHECKED_CAST")
    private fun <T> anyCallback(callback: ((T) -> Unit)?) = callback as ((Any?) -> Unit)?
}
