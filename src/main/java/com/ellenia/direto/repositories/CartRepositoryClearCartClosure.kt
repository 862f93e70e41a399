/*
 * Delegates to resetCart with the stored cart id, the flag and a fixed true, and returns the
 * resulting cart or null.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

internal class CartRepositoryClearCartClosure(
    private val repository: CartRepository,
    private val cartId: Long,
    private val flag: Boolean
) : () -> Cart? {

    override fun invoke(): Cart? {
        return repository.resetCart(cartId, flag, true)
    }

}
