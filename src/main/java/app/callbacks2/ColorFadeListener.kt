/*
 * Fades a view toward the app's configured color while a value animator runs, scaling that color's
 * alpha by the animated fraction on each frame.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import com.ellenia.direto.extensions.setViewColor
import com.ellenia.direto.holders.OrderStatusViewHolder
import com.ellenia.direto.utils.AppSettings
import kotlin.math.roundToInt

class ColorFadeListener(
        private val holder: OrderStatusViewHolder,
        private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val percent = animation.animatedValue as Float
        val color = AppSettings.getInstance().color
        // The animated value must be a Float. At 0.5 with a color alpha of 255, the alpha becomes
        // 128 (127.5 rounded up).
        val alpha = (Color.alpha(color) * percent).roundToInt()
        val toColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        if (percent != 0f) {
            view.setViewColor(toColor)
        }
    }
}
