/*
 * Animation that grows a view's height linearly from zero toward targetHeight. On the final frame
 * it switches the height to WRAP_CONTENT, so the view settles at its natural size.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class NewCardFragmentExpandAClosure(
    private val targetView: View, private val targetHeight: Int
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    public override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // For example, a targetHeight of 300 at interpolatedTime 0.5 gives 150.
        targetView.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
        else (targetHeight * interpolatedTime).toInt()
        targetView.requestLayout()
    }
}
