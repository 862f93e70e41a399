/*
 * A callback that takes a CartWithItems and does nothing with it.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal object CartRepositoryReplaceItemsClosure1x1 : (CartWithItems) -> Unit{

    override fun invoke(p1: CartWithItems) {

    }

}
