/*
 * Reads the presenter's user, which may be null, each time it is invoked against a fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.User

class ReviewOrderPresenterSetupUserObserverClosure1x1x1(val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        val user: User? = presenter.user
    }
}
