/*
 * Stores each order from a last-orders response, skipping orders without an id. The others get the
 * current store id and either replace the row already stored under that id or go through save.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.OrdersWrapper
import com.ellenia.direto.utils.AppSettings

internal class OrderRepositoryOnRetrieveLastOrderSuccessClosure(private val response: BaseResponse<OrdersWrapper>?,
                                          private val repository: OrderRepository) : () -> Unit? {
    override fun invoke() = response?.data?.orders?.forEach { toSave ->
        toSave.id?.let { id ->
            toSave.storesId = AppSettings.getInstance().storeId
            val oldOrder = repository.orderDao.getById(id)
            if(oldOrder == null) {
                // save hands the insert to runAsync, so the new row may appear after invoke
                // returns, unlike replace.
                repository.save(toSave)
            } else {
                repository.orderDao.replace(oldOrder, toSave)
            }
        }
    }
}
