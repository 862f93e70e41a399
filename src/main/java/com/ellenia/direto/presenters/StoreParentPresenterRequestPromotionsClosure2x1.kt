/*
 * Marks the promotion hidden on the fragment, then rebuilds its tab set.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal object StoreParentPresenterRequestPromotionsClosure2x1 : Function1<StoreParentFragment, Unit> {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.mPromotionVisible = false

        // Compared with true, so a null flag falls through to the logged-out tabs.
        if (fragment.pendingFlag == true) {
            fragment.setUpLoggedInTabs()
        } else {
            fragment.setUpLoggedOutTabs()
        }
    }
}
