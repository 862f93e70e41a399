/*
 * Animation that grows a view's layout height from zero toward targetHeight, e.g. 0.25 of 400 px
 * gives 100 px. On the final frame it switches to WRAP_CONTENT so the content sets the final size.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class CardSelectedFragmentExpandAClosure(private val v: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        v.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()

        v.requestLayout()
    }

    override fun willChangeBounds() = true
}
