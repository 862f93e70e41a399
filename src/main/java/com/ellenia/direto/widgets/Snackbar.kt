/*
 * Defines a Snackbar type on Material's BaseTransientBottomBar with a private constructor and an
 * empty companion. Its root layout widens every MATCH_PARENT child to the full inner width.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

class Snackbar private constructor(
        parent: ViewGroup,
        content: View,
        contentViewCallback: BaseTransientBottomBar.ContentViewCallback,
        text: String
) : BaseTransientBottomBar<Snackbar>(parent, content, contentViewCallback) {

    /** Custom root Snackbar layout.  */
    protected class SnackbarLayout(context: Context, attrs: AttributeSet) : BaseTransientBottomBar.SnackbarBaseLayout(context, attrs) {

        /**
         * After the normal measure pass, each child whose width is MATCH_PARENT is measured again.
         * Its width is set to exactly the measured width minus horizontal padding, and its height
         * stays at its previous measured height.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childCount = childCount
            // Example: 1080 px measured width with 16 px padding on each side leaves 1048 px for
            // matching children.
            val availableWidth = measuredWidth - paddingLeft - paddingRight

            (0 until childCount)
                    .map { getChildAt(it) }
                    .filter { it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT }
                    .forEach {
                        it.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(it.measuredHeight, MeasureSpec.EXACTLY))
                    }
        }
    }

    companion object
}
