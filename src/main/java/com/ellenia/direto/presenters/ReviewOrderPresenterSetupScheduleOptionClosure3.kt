/*
 * Puts the captured schedule text into the fragment's scheduled description, then reveals the
 * change-schedule section, in that order.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class ReviewOrderPresenterSetupScheduleOptionClosure3(val scheduleText: String) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.setScheduledDescription(scheduleText)
        nunsafeFragment.showChangeSchedule()
    }
}
