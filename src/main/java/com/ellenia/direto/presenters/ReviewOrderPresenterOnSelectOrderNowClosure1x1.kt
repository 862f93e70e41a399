/*
 * For ordering now, the fragment's scheduled description is cleared first and the schedule text is
 * refreshed before the change-schedule control is shown.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ReviewOrderPresenterOnSelectOrderNowClosure1x1 : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.mScheduledDescription = null
        reviewOrderFragment.updateScheduleText()
        reviewOrderFragment.showChangeSchedule()
    }
}
