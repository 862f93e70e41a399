/*
 * Clickable text span that forwards taps to an optional listener; with a null listener a tap does
 * nothing.
 */
package com.ellenia.direto.utils

import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(val listener: OnClickListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onClick()
    }

    interface OnClickListener {
        fun onClick()
    }

}
