/*
 * Hides the splitting view; it is stateless, so one shared instance can be passed anywhere.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ReviewOrderPresenterSetupStoreObserverClosure1x6 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.hideSplittingView()
    }
}
