/*
 * Clears each stored cart through clearCart with flag true, skipping carts without an id.
 */
package com.ellenia.direto.repositories

internal class CartRepositoryClearAllCartsClosure(
    private val repository: CartRepository
) : () -> Unit{
    override fun invoke() {
        repository.cartDao.allCarts.forEach {
            it.id?.let { it1 -> repository.clearCart(it1, true) }
        }
    }

}
