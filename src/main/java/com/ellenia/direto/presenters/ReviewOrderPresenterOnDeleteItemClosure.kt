package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.CartWithItems

/**
 * Basic lambda
 *
 * Tells the callback, if any, whether the cart has no items left after a deletion.
 */
class ReviewOrderPresenterOnDeleteItemClosure(private val callback: ((Boolean) -> Unit)?) : (CartWithItems) -> Unit {
    override fun invoke(items: CartWithItems) {
        // A null items list counts as empty; with a null callback nothing happens.
        callback?.invoke(items.items.isNullOrEmpty())
    }
}
