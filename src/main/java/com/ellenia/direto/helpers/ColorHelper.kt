package com.ellenia.direto.helpers

import androidx.core.graphics.ColorUtils

object ColorHelper {

    /** [color] with its alpha set to [alpha] (0 to 1). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int = ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
}
