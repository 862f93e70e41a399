/*
 * Hides the change-schedule section of the review-order screen when invoked against the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ReviewOrderPresenterSetupScheduleOptionClosure5 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.hideChangeSchedule()
    }
}
