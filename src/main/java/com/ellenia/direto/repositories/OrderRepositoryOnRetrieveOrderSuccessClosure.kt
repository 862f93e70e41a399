/*
 * Turns the complete order in a single-order response into an Order and stamps the current store
 * id. It then replaces the row stored under that order id, or calls save if there is none.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.OrderWrapper
import com.ellenia.direto.utils.AppSettings

internal class OrderRepositoryOnRetrieveOrderSuccessClosure(private val response: BaseResponse<OrderWrapper>?,
                                      private val repository: OrderRepository):()->Unit? {
    override fun invoke() = response?.data?.completeOrder?.let { complete ->
        complete.orderId?.let { orderId ->
            val order = complete.toOrder()
            order.storesId = AppSettings.getInstance().storeId
            repository.orderDao.getById(orderId)?.let { old ->
                repository.orderDao.replace(old, order)
            } ?: repository.save(order)
        }
        // This makes invoke yield Unit when a complete order was present and null when the
        // response has none.
        Unit
    }
}
