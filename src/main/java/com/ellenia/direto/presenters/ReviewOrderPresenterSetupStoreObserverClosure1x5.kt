/*
 * Shows the installments text in the splitting view with editing allowed; the text is fixed when
 * the closure is built.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

class ReviewOrderPresenterSetupStoreObserverClosure1x5(val text: CharSequence) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.showSplitting(installmentsText = text, canEdit = true)
    }
}
