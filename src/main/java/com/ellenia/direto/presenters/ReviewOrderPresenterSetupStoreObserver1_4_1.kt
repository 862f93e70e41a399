/*
 * Copies the captured store's takeout flag and takeout time into the fragment, then refreshes the
 * schedule text; both fields are set first, so anything updateScheduleText reads from them sees
 * this store's values.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Store

class ReviewOrderPresenterSetupStoreObserver1_4_1(val store: Store) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        val hasTakeout = store.isTakeoutEnabled
        val takeoutTime = store.takeoutTime
        nunsafeFragment.mHasTakeOut = hasTakeout
        nunsafeFragment.mTakeoutTime = takeoutTime
        nunsafeFragment.updateScheduleText()
    }
}
