/*
 * Shrinks a view's height linearly from startHeight to zero, then sets it GONE on the final frame
 * instead of applying a zero height. willChangeBounds returns true because each frame resizes the
 * view.
 */
package com.ellenia.direto.holders

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class UserCardsViewHolderCollapseAClosure(
        val targetView: View,
        val startHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        if (interpolatedTime == 1f) {
            targetView.visibility = View.GONE
        } else {
            // Example: startHeight 200 at time 0.25 gives 200 - 50 = 150.
            val newHeight = startHeight - (startHeight * interpolatedTime).toInt()
            targetView.layoutParams.height = newHeight
            targetView.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
