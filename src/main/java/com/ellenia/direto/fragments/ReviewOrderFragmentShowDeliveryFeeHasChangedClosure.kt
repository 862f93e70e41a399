/*
 * Wraps an optional callback; invoking it does nothing when the callback is null.
 */
package com.ellenia.direto.fragments

class ReviewOrderFragmentShowDeliveryFeeHasChangedClosure(val callback: (() -> Unit)?) : ()->Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
