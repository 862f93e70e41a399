/*
 * Forwards an index fixed at construction to the fragment's promotions badge update.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal class StoreParentPresenterRequestPromotionsClosure2x3(private val index: Int) : Function1<StoreParentFragment, Unit> {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.updatePromotionsBadge(index)
    }
}
