/*
 * Applies observed values to an ImageView, with flag choosing how. Flag 0 sets a drawable and
 * hides the view when the value is null. Flag 1 sets a resource id. Flag 2 tints the current
 * drawable. Any other flag sets the value as the drawable.
 */
package app.listeners

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings

class ImageBindingObserver(val imageView: ImageView, val flag : Int) : Observer<Any?>{
    override fun onChanged(it: Any?) {
        when(flag){
            0 -> imageView.run {
                val drawable = it as Drawable?
                if (drawable != null) {
                    setImageDrawable(it)
                    visibility = View.VISIBLE
                } else
                    visibility = View.GONE
            }
            1 -> imageView.setImageResource(it as Int)
            // When the value is null, the tint falls back to the app's configured color.
            2 -> DrawableHelper.tintDrawable(imageView.drawable, it as Int? ?: AppSettings.getInstance().color)
            else -> imageView.setImageDrawable(it as Drawable?)
        }
    }
}
