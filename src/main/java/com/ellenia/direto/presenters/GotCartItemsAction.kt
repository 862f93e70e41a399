/*
 * Updates the review-order fragment once cart items are known: it applies theme colors, marks
 * prices as loaded, then switches between the cart layout and the empty view. The two visibilities
 * are always set opposite, so exactly one of the two views shows.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.theReefLoungeBurger.R

/**
 * Lambda
 */
class GotCartItemsAction(
    private val presenter: ReviewOrderPresenter,
    private val items: List<ItemWithProperties>
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.applyThemeColors()
        fragment.onPricesLoaded()

        // The cart is shown when the presenter's flag is set or there are items; otherwise the empty view.
        val showCart = presenter.hasMemberPrompt || items.isNotEmpty()
        // Example: hasMemberPrompt false and zero items gives GONE for the coordinator layout and
        // VISIBLE for the empty view.
        fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility =
            if (showCart) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility =
            if (showCart) View.GONE else View.VISIBLE
    }
}
