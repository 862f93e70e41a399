/*
 * Shows a business-hours error on the fragment, with a retry that requests the hours again.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.BusinessHourRepository

internal class ReviewOrderPresenterRequestBusinessHoursClosure1x1(
    private val result: BusinessHourRepository.Result,
    private val presenter: ReviewOrderPresenter,
    private val message: String
) : Function1<ReviewOrderFragment, Unit> {
    override fun invoke(view: ReviewOrderFragment) {
        // Precondition: result must be Result.Error. Any other Result makes this cast throw
        // ClassCastException.
        val error = (result as BusinessHourRepository.Result.Error).error
        view.showError(
            error,
            { presenter.loadBusinessHours(message) }
        )
    }
}
