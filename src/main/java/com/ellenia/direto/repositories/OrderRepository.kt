package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.executeInBackground
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.utils.AppSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderRepository {

    internal val orderDao by lazy { DeliveryApplication.instance.database.orderDao() }
    private val webservices by lazy { DeliveryApplication.instance.webservices }
    private val userRepository by lazy { UserRepository() }

    fun findOrderById(orderId: Long, callback: ((CompleteOrder?) -> Unit)? = null): LiveData<Order?> {
        executeInBackground({
            AppSettings.getInstance().store?.let { storeName ->
                webservices.orderById(AppSettings.getInstance().brand, storeName, "$orderId")
                        .observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(OrderCallback(this, callback, 1),
                                OrderCallback(this, callback, 2))
            }
        })
        return orderDao.observeById(orderId)
    }

    fun requestLastOrders(page: Int, callback: (List<Order>) -> Unit) {
        val onOrdersLoaded: (List<Order>) -> Unit = { orders -> callback(orders) }
        AppSettings.getInstance().store?.let { storeName ->
            webservices.userLastOrders(AppSettings.getInstance().brand, storeName, page).observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                            OrderCallback(this, onOrdersLoaded, 3),
                            OrderCallback(this, onOrdersLoaded, 4))
        }
    }

    fun save(order: Order) {
        runAsync({
            if (AppSettings.getInstance().storeId != 0L) {
                order.storesId = AppSettings.getInstance().storeId
            }
            orderDao.insertAll(order)
        }, null)
    }
}
