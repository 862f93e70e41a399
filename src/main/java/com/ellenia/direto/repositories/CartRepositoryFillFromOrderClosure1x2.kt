/*
 * Adapts a no-argument callback into a function that takes Unit.
 */
package com.ellenia.direto.repositories

internal class CartRepositoryFillFromOrderClosure1x2(
    private val callback: () -> Unit
) : (Unit) -> Unit{

    override fun invoke(p1: Unit) {
        callback.invoke()
    }

}
