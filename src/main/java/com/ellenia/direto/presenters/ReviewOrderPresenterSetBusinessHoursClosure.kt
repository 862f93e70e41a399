/*
 * Hands a list of business hours to the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.toArrayList
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.BusinessHour

internal class ReviewOrderPresenterSetBusinessHoursClosure(private val businessHours: List<BusinessHour>) :
    Function1<ReviewOrderFragment, Unit> {
    override fun invoke(view: ReviewOrderFragment) {
        // Replaces the fragment's mBusinessHours with an ArrayList built by toArrayList from the
        // captured list.
        view.mBusinessHours = businessHours.toArrayList()
    }
}
