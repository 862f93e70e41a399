package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.extensions.applyTint
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

/**
 * The default color comes from AppSettings; it tints both the bubble and its pointer.
 */
class CustomToolTip(context: Context?, tooltipDescription : String, @ColorInt color: Int = AppSettings.instance.color) {

    //region Private props
    val contentView: View
    /**
     * The popup wraps its content in both directions, so its size follows the description text.
     */
    val popupWindow : PopupWindow
    //endregion

    //region Public Methods
    fun dismiss() {
        // Dismissing only when showing makes repeated calls do nothing.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
    //endregion

    //region Initializer
    init {
        // Inflate the custom layout/view
        contentView = LayoutInflater.from(context).inflate(R.layout.custom_tooltip, null)

        // Initialize a new instance of popup window
        popupWindow = PopupWindow(
            contentView, // Custom view to show in popup window
            LinearLayout.LayoutParams.WRAP_CONTENT, // Width of popup window
            LinearLayout.LayoutParams.WRAP_CONTENT // Window height
        )


        // The container and the pointer get the same tint so the arrow matches the bubble.
        contentView.findViewById<TextView>(R.id.tooltipDescription).text = tooltipDescription
        //set bg color
        contentView.findViewById<ConstraintLayout>(R.id.tooltipContainer).applyTint(color)
        //set pointer color
        contentView.findViewById<ImageView>(R.id.pointer).applyTint(color)

    }
    //endregion
}
