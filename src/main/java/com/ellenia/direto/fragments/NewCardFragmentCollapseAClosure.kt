/*
 * Animation that shrinks a view's height linearly from startHeight to nothing and relays out on
 * every frame. On the last frame it hides the view with GONE instead of leaving it at zero height.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class NewCardFragmentCollapseAClosure(
    private val targetView: View, private val startHeight: Int
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    public override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        if (interpolatedTime == 1f) {
            targetView.visibility = View.GONE
        } else {
            // For example, a startHeight of 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
            targetView.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
            targetView.requestLayout()
        }
    }
}
