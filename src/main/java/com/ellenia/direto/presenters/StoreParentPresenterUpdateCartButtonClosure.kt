/*
 * Stores the cart item count on the fragment, then has the fragment refresh its cart badge.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal class StoreParentPresenterUpdateCartButtonClosure(private val count: Int) : Function1<StoreParentFragment, Unit> {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.mNumberOfItemsInCart = count
        fragment.updateCartBadge()
    }
}
