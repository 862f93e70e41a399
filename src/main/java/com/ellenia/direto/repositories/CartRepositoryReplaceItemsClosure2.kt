/*
 * Adapts a no-argument callback into a function that takes Unit and ignores it.
 */
package com.ellenia.direto.repositories

internal class CartRepositoryReplaceItemsClosure2(private val callback: () -> Unit) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        callback()
    }
}
