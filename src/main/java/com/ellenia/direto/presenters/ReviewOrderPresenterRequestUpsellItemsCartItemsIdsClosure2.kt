/*
 * Keeps only positive ids, so 0 and negative values are filtered out.
 */
package com.ellenia.direto.presenters

internal object ReviewOrderPresenterRequestUpsellItemsCartItemsIdsClosure2 : Function1<Long, Boolean> {
    override fun invoke(it: Long): Boolean {
        return it > 0
    }
}
