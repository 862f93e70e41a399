/*
 * Clears the stored scheduled description, has the fragment rebuild its schedule text from that
 * cleared state, then shows the change-schedule section.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ReviewOrderPresenterSetupScheduleOptionClosure4 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.mScheduledDescription = null
        nunsafeFragment.updateScheduleText()
        nunsafeFragment.showChangeSchedule()
    }
}
