/*
 * Grows a view's height linearly from zero toward targetHeight. On the final frame it switches to
 * WRAP_CONTENT, so the view keeps its natural size afterwards.
 */
package com.ellenia.direto.holders

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class UserCardsViewHolderExpandAClosure(
  val targetView: View,
  val targetHeight: Int
) : Animation() {

  override fun applyTransformation(interpolatedTime: Float,
    transformation: Transformation?) {

    targetView.layoutParams.height = if (interpolatedTime == 1f)
      ViewGroup.LayoutParams.WRAP_CONTENT
    else
      (targetHeight* interpolatedTime).toInt()
    targetView.requestLayout()
  }

  override fun willChangeBounds(): Boolean {
    return true
  }
}
