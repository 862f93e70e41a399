/*
 * Animation that shrinks a view's layout height linearly from targetHeight to zero, e.g. 200 px at
 * half progress gives 100 px. On the final frame it sets the view to GONE.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CardSelectedFragmentCollapseAClosure(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
