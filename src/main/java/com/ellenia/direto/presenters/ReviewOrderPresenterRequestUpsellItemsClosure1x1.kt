/*
 * Passes a list of upsell items, captured when the closure was built, to the fragment for display.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Item

internal class ReviewOrderPresenterRequestUpsellItemsClosure1x1(private val items: List<Item>) : Function1<ReviewOrderFragment, Unit> {
    override fun invoke(view: ReviewOrderFragment) {
        view.showUpsellItems(items)
    }
}
