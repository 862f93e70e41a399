/*
 * Cart callback that ignores the cart it receives and runs the optional completion, if one was
 * given.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart

internal class CompleteMemberGetMemberRemoval(private val onComplete: (() -> Unit)?) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        onComplete?.invoke()
    }
}
