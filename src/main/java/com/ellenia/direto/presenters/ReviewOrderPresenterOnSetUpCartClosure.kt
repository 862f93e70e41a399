/*
 * Pushes freshly computed cart figures into a review-order fragment's views. It fills the notes
 * field and the total and subtotal labels, stores the raw prices and the minimum order on the
 * fragment, then picks the finish-button state and redraws the button. After that it configures
 * the free-delivery progress block, and it applies the delivery fee text last. Every view is
 * looked up through requireView, so this must run only while the fragment has a view; amounts are
 * shown through toCurrencyString.
 */
package com.ellenia.direto.presenters

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ellenia.direto.extensions.toCurrencyString
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.FinishButtonState
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Holds the values computed during cart setup; deliveryFee arrives already formatted as text,
 * while the other amounts are raw doubles.
 */
internal class ReviewOrderPresenterOnSetUpCartClosure(
    private val notes: String,
    private val total: Double,
    private val subtotal: Double,
    private val minimumOrder: Double,
    private val isFreeDelivery: Boolean,
    private val freeDeliveryMinimum: Double,
    private val deliveryFee: String,
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        // Notes are only overwritten while the field lacks focus, so a cart reload cannot replace
        // text the user is typing.
        if (!reviewOrderFragment.requireView().findViewById<TextInputEditText>(R.id.order_notes).isFocused) {
            reviewOrderFragment.requireView().findViewById<TextInputEditText>(R.id.order_notes)
                .setText(SpannableStringBuilder(notes))
        }

        // The fragment keeps both the raw total and its formatted string, and that same string
        // fills the total label and the finish button.
        reviewOrderFragment.mTotalPrice = total
        reviewOrderFragment.mTotal = total.toCurrencyString()
        reviewOrderFragment.requireView().findViewById<TextView>(R.id.totalValue).text = reviewOrderFragment.mTotal
        reviewOrderFragment.requireView().findViewById<TextView>(R.id.finishButtonTotal).text = reviewOrderFragment.mTotal
        reviewOrderFragment.mSubtotalPrice = subtotal
        reviewOrderFragment.requireView().findViewById<TextView>(R.id.subtotalValue).text = subtotal.toCurrencyString()
        reviewOrderFragment.mMinimumOrder = minimumOrder
        // A pending schedule requirement is kept until a schedule has been chosen
        reviewOrderFragment.mFinishButtonState =
            if ((reviewOrderFragment.mFinishButtonState == FinishButtonState.REQUIRE_SCHEDULE) && reviewOrderFragment.mScheduledDescription.isNullOrBlank()) {
                FinishButtonState.REQUIRE_SCHEDULE
            } else {
                // Without a pending schedule requirement, a first load gives UNAVAILABLE_ITEMS.
                // Otherwise SUBMIT needs a subtotal of at least 0.01 that also meets the minimum,
                // or a minimum of zero or less. Example: subtotal 18.0 against minimum 20.0 gives
                // MINIMUM_ORDER, while minimum 0 gives SUBMIT even for an empty cart.
                when {
                    reviewOrderFragment.isFirstLoad -> FinishButtonState.UNAVAILABLE_ITEMS
                    (subtotal >= 0.01 && subtotal >= minimumOrder) || minimumOrder <= 0 -> FinishButtonState.SUBMIT
                    else -> FinishButtonState.MINIMUM_ORDER
                }
            }
        reviewOrderFragment.updateFinishButton()
        // The block is hidden when delivery is already free or the threshold is exactly 0.0;
        // otherwise the threshold label is filled and one of three progress states is drawn.
        if (isFreeDelivery || freeDeliveryMinimum == 0.0) {
            reviewOrderFragment.requireView().findViewById<View>(R.id.layoutFreeDeliveryProgress).visibility = View.GONE
        } else {
            reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_minimum_value)
                .text = freeDeliveryMinimum.toCurrencyString()

            when {
                // When the threshold is reached, the value label shows the threshold itself, the
                // message and check icon turn light green, and the bar is full at 100.
                subtotal >= freeDeliveryMinimum -> {
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_value).text = freeDeliveryMinimum.toCurrencyString()
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_progress).text =
                        Html.fromHtml(reviewOrderFragment.resources.getString(R.string.free_delivery_attained))
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_progress)
                        .setTextColor(reviewOrderFragment.resources.getColor(R.color.light_green))
                    reviewOrderFragment.requireView().findViewById<ImageView>(R.id.check_outline).visibility = View.VISIBLE
                    reviewOrderFragment.requireView().findViewById<ImageView>(R.id.check_outline)
                        .setColorFilter(reviewOrderFragment.resources.getColor(R.color.light_green))
                    reviewOrderFragment.requireView().findViewById<ProgressBar>(R.id.free_delivery_progressbar).progress = 100
                }
                // This case is checked only after the threshold case, so it covers an empty cart
                // below a positive threshold: the check is hidden, the message states the minimum,
                // and the bar is at 0.
                subtotal == 0.0 -> {
                    reviewOrderFragment.requireView().findViewById<ImageView>(R.id.check_outline).visibility = View.GONE
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_progress).text =
                        Html.fromHtml(
                            reviewOrderFragment.resources.getString(
                                R.string.free_delivery_minimum_order,
                                freeDeliveryMinimum.toCurrencyString(),
                            ),
                        )
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_progress)
                        .setTextColor(reviewOrderFragment.resources.getColor(R.color.black))
                    reviewOrderFragment.requireView().findViewById<ProgressBar>(R.id.free_delivery_progressbar).progress = 0
                }
                else -> {
                    reviewOrderFragment.requireView().findViewById<ImageView>(R.id.check_outline).visibility = View.GONE
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_progress).text =
                        Html.fromHtml(
                            reviewOrderFragment.resources.getString(
                                R.string.free_delivery_remaining_value,
                                (freeDeliveryMinimum - subtotal).toCurrencyString(),
                            ),
                        )
                    reviewOrderFragment.requireView().findViewById<TextView>(R.id.free_delivery_progress)
                        .setTextColor(reviewOrderFragment.resources.getColor(R.color.black))
                    // Progress is truncated toward zero: a subtotal of 30.0 against a 50.0
                    // threshold gives 60, and 49.99 of 50.0 gives 99.
                    reviewOrderFragment.requireView().findViewById<ProgressBar>(R.id.free_delivery_progressbar).progress =
                        ((subtotal / freeDeliveryMinimum) * 100.0).toInt()
                }
            }
            // The block is made visible only after its contents have been set for whichever case
            // applied.
            reviewOrderFragment.requireView().findViewById<View>(R.id.layoutFreeDeliveryProgress).visibility = View.VISIBLE
        }

        // Applied unconditionally, whether or not the free-delivery block is shown.
        reviewOrderFragment.setDeliveryFee(deliveryFee)
    }
}
