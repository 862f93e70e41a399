/*
 * Holds new-card value types: an error message tied to one step, and a pager button's color and
 * drawable.
 */
package com.ellenia.direto.viewmodel.data

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.ellenia.direto.viewmodel.NewCardViewModel

class NewCardData {
    data class Error(val field: NewCardViewModel.Steps, val error: String)

    data class ViewPagerButton(
        @ColorInt var backgroundColor: Int,
        var drawable: Drawable,
    )
}
