/*
 * Turns an id into its decimal text, for example 42 becomes "42".
 */
package com.ellenia.direto.presenters

internal object ReviewOrderPresenterRequestUpsellItemsCartItemsIdsClosure3 : Function1<Long, String> {
    override fun invoke(it: Long): String {
        return it.toString()
    }
}
