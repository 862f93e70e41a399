/*
 * Shows one editable cart line from an OrderSummaryData. bind writes the title and properties into
 * views looked up by id, hands edit and delete taps to the owning EditCartFragment, and switches
 * between a normal style and a greyed error style. The default text colours and edit-icon filter
 * are captured once, at construction. That lets a recycled holder that was shown in error style be
 * restored when it later binds an error-free item.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.direto.viewmodel.data.OrderSummaryData.OrderSummaryItemError
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.theReefLoungeBurger.R

class EditCartViewHolder(itemView: View, val mFragment: EditCartFragment) :
    BaseViewHolder<OrderSummaryData>(itemView) {

    /**
     * Holds the latest bound item. The click lambdas read this property at tap time rather than
     * capturing the bind argument.
     */
    var orderItem: OrderSummaryData? = null
    /**
     * Snapshot of the layout's own styling, taken before any bind has changed it.
     */
    private val defaultNameColors = itemView.findViewById<DeliveryTextView>(R.id.name).textColors
    private val defaultPriceColors = itemView.findViewById<TextView>(R.id.price).textColors
    private val defaultEditFilter = itemView.findViewById<ImageView>(R.id.icon_edit).colorFilter

    override fun bind(item: OrderSummaryData) {
        orderItem = item
        itemView.findViewById<DeliveryTextView>(R.id.name).text = item.title
        itemView.findViewById<TextView>(R.id.price).text = item.properties
        itemView.findViewById<ImageView>(R.id.icon_edit).setOnClickListener {
            orderItem?.let { mFragment.onEditItem(it) }
        }
        itemView.findViewById<ImageView>(R.id.icon_delete).setOnClickListener {
            orderItem?.let { mFragment.onDeleteItem(it) }
        }

        // A row with empty properties text collapses the price view entirely instead of leaving a
        // blank gap.
        if (itemView.findViewById<TextView>(R.id.price).text.toString().isEmpty()) {
            itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
        }

        // Error-free items restore the saved colours and filter and hide the error box, undoing
        // styling left on this holder by an earlier error item.
        if (item.error == null) {
            itemView.findViewById<ConstraintLayout>(R.id.error).visibility = View.GONE
            itemView.findViewById<DeliveryTextView>(R.id.name).setTextColor(defaultNameColors)
            itemView.findViewById<TextView>(R.id.price).setTextColor(defaultPriceColors)
            itemView.findViewById<ImageView>(R.id.icon_edit).colorFilter = defaultEditFilter
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.error).visibility = View.VISIBLE
            // With no attached fragment there is no context to resolve colours. The error box then
            // becomes visible, but the row keeps its current colours and error text.
            val context = mFragment.context
            if (context != null) {
                itemView.findViewById<ImageView>(R.id.icon_edit).isClickable = false
                itemView.findViewById<DeliveryTextView>(R.id.name).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray50
                    )
                )
                itemView.findViewById<TextView>(R.id.price).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray50
                    )
                )
                itemView.findViewById<ImageView>(R.id.icon_edit).setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gray50
                    )
                )
                // Picks the message for the error kind; for example, UNAVAILABLE_TAKEOUT shows
                // item_unavailable_for_takeout.
                itemView.findViewById<TextView>(R.id.errorText).text = when (item.error) {
                    OrderSummaryItemError.UNAVAILABLE_DELIVERY -> itemView.resources.getString(R.string.item_unavailable_for_delivery)
                    OrderSummaryItemError.UNAVAILABLE_TAKEOUT -> itemView.resources.getString(R.string.item_unavailable_for_takeout)
                    OrderSummaryItemError.UNAVAILABLE_NOW -> itemView.resources.getString(R.string.unavailable_this_time)
                    OrderSummaryItemError.UNAVAILABLE_STATUS -> itemView.resources.getString(R.string.unavailable_at_the_moment)
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
