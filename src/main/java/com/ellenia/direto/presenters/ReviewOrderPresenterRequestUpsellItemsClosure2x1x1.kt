/*
 * Shows the items from a successful upsell request on the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.UpsellItemRepository

internal class ReviewOrderPresenterRequestUpsellItemsClosure2x1x1(
    private val result: UpsellItemRepository.Result
) : Function1<ReviewOrderFragment, Unit> {
    override fun invoke(view: ReviewOrderFragment) {
        // Precondition: result must be Result.Success. Any other Result makes this cast throw
        // ClassCastException.
        val items = (result as UpsellItemRepository.Result.Success).items
        view.showUpsellItems(items)
    }
}
