/*
 * Shows a snackbar for the latest order: the text reads "#orderId - storeName", and the icon,
 * tints, background and tap behaviour are picked from the ordinal of statusType. The constructor
 * calls updateView once. Callers can change the public vars and call updateView again to redraw
 * the same bar. Most statuses open the order through onOrderSelected when the bar is tapped.
 * Ordinal 1 instead calls onOrderSelected by itself after 300 ms, without waiting for a tap.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.extensions.tintView
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.theReefLoungeBurger.R

class LastOrderSnackBar(
    val context: Context,
    val onOrderSelected: (Long) -> Unit,
    var orderId: Long,
    var isStore: Boolean,
    var statusType: BasicOrder.StatusType,
    var storeName: String,
    view: View
) : CustomSnackBar(context, R.layout.last_order_snackbar, -2, view) {

    /**
     * Fills the bar during construction, so contentView and snackbarLayout from the superclass
     * must already exist when this runs.
     */
    init {
        updateView()
    }

    /**
     * Reads the current orderId, storeName, isStore and statusType on every call. The result
     * depends only on their values at call time.
     */
    fun updateView() {
        // For example, orderId 42 and storeName "Centro" give "#42 - Centro".
        val statusText = "#$orderId - $storeName"
        contentView.findViewById<TextView>(R.id.statusText).text = statusText

        // Branches are keyed by the declaration order of BasicOrder.StatusType
        when (statusType.ordinal) {
            // Ordinals 2, 6 and 7 share a dark gray clock icon and chevron. A tap on the bar
            // reports orderId.
            2, 6, 7 -> {
                contentView.findViewById<ImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_clock_white)
                contentView.findViewById<ImageView>(R.id.statusIcon).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.darkGray))
                }
                contentView.findViewById<ImageView>(R.id.chevronUp).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.darkGray))
                }

                contentView.findViewById<ConstraintLayout>(R.id.snackbar).setOnClickListener {
                    onOrderSelected(orderId)
                }
            }
            // Ordinals 5 and 9 turn the bar red with white text, a white chevron and a white info
            // icon. A tap still reports orderId.
            5, 9 -> {
                contentView.findViewById<ImageView>(R.id.chevronUp).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.white))
                }

                contentView.findViewById<ImageView>(R.id.statusIcon)
                    .setImageResource(R.drawable.ic_info_white_24dp)
                contentView.findViewById<ImageView>(R.id.statusIcon).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.white))
                }

                contentView.findViewById<TextView>(R.id.statusText)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))

                val bgColor = ContextCompat.getColor(context, R.color.red)
                tintView(contentView.findViewById(R.id.snackbar), bgColor)

                contentView.findViewById<ConstraintLayout>(R.id.snackbar).setOnClickListener {
                    onOrderSelected(orderId)
                }
            }
            // Ordinal 0 uses a dark gray fire icon and opens the order on tap.
            0 -> {
                contentView.findViewById<ImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_fire)
                contentView.findViewById<ImageView>(R.id.statusIcon).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.darkGray))
                }
                contentView.findViewById<ImageView>(R.id.chevronUp).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.darkGray))
                }

                contentView.findViewById<ConstraintLayout>(R.id.snackbar).setOnClickListener {
                    onOrderSelected(orderId)
                }
            }
            3 -> {
                // For ordinal 3 the icon depends on isStore: the store icon when true, the
                // motorcycle icon otherwise.
                contentView.findViewById<ImageView>(R.id.statusIcon).setImageResource(if (isStore) R.drawable.ic_store_status else R.drawable.ic_motorcycle)
                contentView.findViewById<ImageView>(R.id.statusIcon).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.darkGray))
                }
                contentView.findViewById<ImageView>(R.id.chevronUp).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.darkGray))
                }

                contentView.findViewById<ConstraintLayout>(R.id.snackbar).setOnClickListener {
                    onOrderSelected(orderId)
                }
            }
            // Ordinal 1 gives a green bar with a white check icon and sets no click listener of
            // its own. Any ordinal not listed here falls to else and leaves the view as it was.
            1 -> {
                contentView.findViewById<ImageView>(R.id.chevronUp).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.white))
                }
                contentView.findViewById<ImageView>(R.id.statusIcon).setImageResource(R.drawable.ic_check_circle)
                contentView.findViewById<ImageView>(R.id.statusIcon).drawable.apply {
                    DrawableHelper.tintDrawable(this, ContextCompat.getColor(context, R.color.white))
                }

                contentView.findViewById<TextView>(R.id.statusText)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))

                val bgColor = ContextCompat.getColor(context, R.color.light_green)
                tintView(contentView.findViewById(R.id.snackbar), bgColor)

                // Handler() binds to the looper of the calling thread, so updateView must run on a
                // thread that has one. Each call with ordinal 1 posts one more delayed
                // onOrderSelected.
                Handler().postDelayed(
                    { onOrderSelected(orderId) }, 300
                )
            }
            else -> {}
        }

        // On the first call contentView is not yet a child, so index is -1 and it is appended.
        // Later calls remove it and put it back at the same index, so its place among the siblings
        // does not change.
        val index = snackbarLayout.indexOfChild(contentView)
        if (index > -1)  {
            snackbarLayout.removeView(contentView)
            snackbarLayout.addView(contentView, index)
        } else {
            snackbarLayout.addView(contentView)
        }
    }
}
