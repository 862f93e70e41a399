/*
 * Stores a schedule option as the fragment's scheduled description and then refreshes its schedule
 * text.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class ReviewOrderPresenterSetupScheduleOptionClosure(private val scheduleOption: String) :
    Function1<ReviewOrderFragment, Unit> {
    override fun invoke(it: ReviewOrderFragment) {
        it.setScheduledDescription(scheduleOption)
        it.updateScheduleText()
    }
}
