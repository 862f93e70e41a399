/*
 * Writes the captured store's id into the fragment's mStoreId field each time it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Store

class ReviewOrderPresenterSetupStoreObserverClosure1x1(val store: Store) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.mStoreId = store.id
    }
}
