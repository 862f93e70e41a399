/*
 * Observes ReviewOrderFragment data, with index choosing the source. Index 0 rebuilds the order
 * summary from the cart LiveData, inflating one row per item, greying out unavailable items and
 * showing why they are unavailable. Any other index shows the rewards count. Row clicks go to
 * ReviewOrderClickListener with mode 0 for available items and 1 for unavailable ones.
 */
package app.listeners2

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.theReefLoungeBurger.R

class ReviewOrderObserver(private val fragment: ReviewOrderFragment, private val index: Int) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> {
                // The changed value itself is ignored; the list is read from cartLiveData, and
                // nothing happens while the fragment has no context or the cart is null.
                fragment.context?.let { context ->
                    fragment.viewModel.cartLiveData.value?.let { list ->
                        fragment.isFirstLoad = false
                        // Clearing first keeps rows from piling up across repeated updates.
                        fragment.requireView().findViewById<LinearLayout>(R.id.orderSummary).removeAllViews()
                        list.forEach { orderSummary ->
                            val child = LayoutInflater.from(context).inflate(R.layout.order_summary_item_view, null, false)
                            child.findViewById<TextView>(R.id.itemTitle).text = orderSummary.title
                            child.findViewById<TextView>(R.id.itemPrice).text = orderSummary.price
                            child.findViewById<TextView>(R.id.itemProperties).text = orderSummary.properties
                            // The properties text is set first, then the line is hidden when it is
                            // null or empty so the row shows no blank line.
                            if (orderSummary.properties.isNullOrEmpty())
                                child.findViewById<TextView>(R.id.itemProperties).visibility = View.GONE

                            if (orderSummary.error == null)
                                child.setOnClickListener(ReviewOrderClickListener(fragment, orderSummary, 0))
                            else {
                                child.findViewById<TextView>(R.id.itemTitle).setTextColor(ContextCompat.getColor(context, R.color.gray50))
                                child.findViewById<TextView>(R.id.itemPrice).setTextColor(ContextCompat.getColor(context, R.color.gray50))
                                child.findViewById<TextView>(R.id.itemProperties).setTextColor(ContextCompat.getColor(context, R.color.gray50))
                                child.findViewById<ConstraintLayout>(R.id.error).visibility = View.VISIBLE
                                // Each error value maps to its own message string.
                                child.findViewById<TextView>(R.id.errorText).text = when (orderSummary.error) {
                                    OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_TAKEOUT -> fragment.getString(R.string.unavailable_for_takeout)
                                    OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_DELIVERY -> fragment.getString(R.string.unavailable_for_delivery)
                                    OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_STATUS -> fragment.getString(R.string.unavailable_at_the_moment)
                                    OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW -> fragment.getString(R.string.unavailable_this_time)
                                }
                                fragment.isFirstLoad = true
                                child.setOnClickListener(ReviewOrderClickListener(fragment, orderSummary, 1))
                            }

                            fragment.requireView().findViewById<LinearLayout>(R.id.orderSummary).addView(child)
                        }
                    }
                }
            }
            else -> {
                // A null or zero count leaves the benefit label untouched; a count of 3 selects
                // the plural form for 3 and inserts 3, tinted with the app colour from
                // AppSettings.
                val rewards = t as Int?
                if (rewards != null && rewards > 0) {
                    fragment.requireView().findViewById<TextView>(R.id.appliedBenefit).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.appliedBenefit).text =
                        fragment.resources.getQuantityString(R.plurals.x_rewards_available, rewards, rewards)
                    fragment.requireView().findViewById<TextView>(R.id.appliedBenefit).setTextColor(AppSettings.getInstance().color)
                }
            }
        }
    }
}
