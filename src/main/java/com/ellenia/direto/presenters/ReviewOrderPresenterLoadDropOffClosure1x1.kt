/*
 * Fragment action telling the review-order screen that prices are loading.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ReviewOrderPresenterLoadDropOffClosure1x1 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.onPricesLoading()
    }
}
