/*
 * Tints drawables with either a given color or the app's configured color, returning the wrapped
 * drawable that carries the tint.
 */
package com.ellenia.direto.helpers

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import com.ellenia.direto.utils.AppSettings

class DrawableHelper {
    companion object {
        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int): Drawable {
            // Mutating gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            drawable.mutate()
            val wrapped = DrawableCompat.wrap(drawable)
            // SRC_ATOP paints the color only over the drawable's opaque pixels.
            wrapped.setTintMode(PorterDuff.Mode.SRC_ATOP)
            wrapped.setTint(color)
            return wrapped
        }

        @JvmStatic
        fun tintWithAppColor(drawable: Drawable): Drawable {
            drawable.mutate()
            val wrapped = DrawableCompat.wrap(drawable)
            wrapped.setTint(AppSettings.getInstance().color)
            return wrapped
        }
    }
}
