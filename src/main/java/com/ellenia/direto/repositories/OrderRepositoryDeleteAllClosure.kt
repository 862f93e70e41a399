/*
 * Reads every stored order and passes that same list to updateAll.
 */
package com.ellenia.direto.repositories

internal class OrderRepositoryDeleteAllClosure(private val repository: OrderRepository) : () -> Unit {
    override fun invoke() {
        val orders = repository.orderDao.getAll()
        repository.orderDao.updateAll(orders)
    }
}
