package com.ellenia.direto.repositories

internal class CartRepositoryClearCartClosure(
    private val repository: CartRepository,
    private val cartId: Long,
    private val flag: Boolean
) : () -> Any?{

    override fun invoke(): Any? {
        return repository.resetCart(cartId, flag, true)
    }

}
