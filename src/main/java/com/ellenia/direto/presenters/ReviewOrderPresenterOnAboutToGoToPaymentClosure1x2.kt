package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to show the closed store dialog with the presenter's open state.
 */
class ReviewOrderPresenterOnAboutToGoToPaymentClosure1x2(private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        // The schedule option is offered only when isStoreOpen() is true at the moment this runs.
        fragment.showClosedStoreDialog(showScheduleOption = presenter.isStoreOpen())
    }
}
