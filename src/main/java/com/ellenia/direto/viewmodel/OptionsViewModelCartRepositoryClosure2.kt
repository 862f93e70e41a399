/*
 * Factory that builds a new CartRepository on every invocation.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CartRepository

internal object OptionsViewModelCartRepositoryClosure2 : Function0<CartRepository> {
    override fun invoke(): CartRepository = CartRepository()
}
