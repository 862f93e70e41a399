/*
 * Marks the promotion visible on the fragment, then rebuilds its tab set.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal object StoreParentPresenterRequestPromotionsClosure2x2 : Function1<StoreParentFragment, Unit> {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.mPromotionVisible = true

        // A null pendingFlag is not true, so it also builds the logged-out tabs.
        if (fragment.pendingFlag == true) {
            fragment.setUpLoggedInTabs()
        } else {
            fragment.setUpLoggedOutTabs()
        }
    }
}
