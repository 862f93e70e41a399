/*
 * Puts the review-order screen into a waiting-for-schedule state: the finish button state becomes
 * REQUIRE_SCHEDULE, the change-schedule time label takes the theme color and a prompt, and the
 * section is then shown.
 */
package com.ellenia.direto.presenters

import android.widget.TextView
import com.ellenia.direto.fragments.FinishButtonState
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

object ReviewOrderPresenterSetupScheduleOptionClosure2 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.mFinishButtonState = FinishButtonState.REQUIRE_SCHEDULE
        nunsafeFragment.findCachedViewById(R.id.layoutChangeSchedule).findViewById<TextView>(R.id.time).setTextColor(AppSettings.getInstance().color)
        // When mIsTakeout is true the label gets the takeout prompt; otherwise it gets the
        // delivery prompt.
        nunsafeFragment.findCachedViewById(R.id.layoutChangeSchedule).findViewById<TextView>(R.id.time).text = if (nunsafeFragment.mIsTakeout) nunsafeFragment.getString(R.string.select_schedule_time_takeout) else nunsafeFragment.getString(R.string.select_schedule_time_delivery)
        nunsafeFragment.showChangeSchedule()
    }
}
