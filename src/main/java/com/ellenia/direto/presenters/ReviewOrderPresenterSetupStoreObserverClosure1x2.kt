/*
 * Asks the fragment to reapply its theme colors; it holds no state, so one shared object serves.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ReviewOrderPresenterSetupStoreObserverClosure1x2 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.applyThemeColors()
    }
}
