/*
 * A callback that takes Unit, ignores it and does nothing.
 */
package com.ellenia.direto.repositories

internal object CartRepositoryGetOrderMapClosure2 : (Unit) -> Unit {
    override fun invoke(p1: Unit) {}
}
