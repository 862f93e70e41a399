/*
 * Button clipped to the outline from CustomViewOutlineProvider. Each padding side falls back to a
 * dimension resource unless the XML sets that side explicitly.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.ellenia.theReefLoungeBurger.R

class RoundCornersButton(context: Context, attrs: AttributeSet?): AppCompatButton(context, attrs) {

    init {
        setupPadding(attrs)
        @Suppress("LeakingThis")
        outlineProvider = CustomViewOutlineProvider()
        clipToOutline = true
    }

    /**
     * Index positions follow this array: 0 left, 1 top, 2 right, 3 bottom. Only these four side
     * attributes are read, so a layout that sets just android:padding still gets the resource
     * defaults.
     */
    private fun setupPadding(attrs: AttributeSet?) {
        // @formatter:off
        val padding = arrayOf(
                android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom)
        // @formatter:on

        val paddingAttributes = context.obtainStyledAttributes(attrs, padding.toIntArray())

        // A value set in XML wins. Otherwise left and right use round_button_horizontal_padding,
        // and top and bottom use round_button_vertical_padding. For example, with only paddingLeft
        // set, the other three sides take their defaults.
        val left = if (paddingAttributes.hasValue(0))
            paddingAttributes.getDimensionPixelOffset(0, -1)
        else
            resources.getDimensionPixelSize(R.dimen.round_button_horizontal_padding)
        val right = if (paddingAttributes.hasValue(2))
            paddingAttributes.getDimensionPixelOffset(2, -1)
        else
            resources.getDimensionPixelSize(R.dimen.round_button_horizontal_padding)
        val top = if (paddingAttributes.hasValue(1))
            paddingAttributes.getDimensionPixelOffset(1, -1)
        else
            resources.getDimensionPixelSize(R.dimen.round_button_vertical_padding)
        val bottom = if (paddingAttributes.hasValue(3))
            paddingAttributes.getDimensionPixelOffset(3, -1)
        else
            resources.getDimensionPixelSize(R.dimen.round_button_vertical_padding)

        // All four values are read before the TypedArray is recycled, since it must not be used
        // after recycle.
        paddingAttributes.recycle()

        // Replaces any padding the AppCompatButton constructor applied.
        setPadding(left, top, right, bottom)
    }
}
