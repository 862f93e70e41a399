/*
 * Thin wrapper that forwards the loaded cart with its items unchanged to the given callback.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class OptionsViewModelOnLoadCartWithItemsClosure(private val callback: (CartWithItems) -> Unit) : Function1<CartWithItems, Unit> {
    override fun invoke(cartWithItems: CartWithItems) = callback(cartWithItems)
}
