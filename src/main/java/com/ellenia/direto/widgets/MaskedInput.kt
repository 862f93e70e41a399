/*
 * Base for text fields that keep their text in a display format. Subclasses supply formatText and
 * stripFormatting, and MaskedInputTextWatcher applies them after each edit. rawText hands back the
 * unformatted value.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

abstract class MaskedInput(context: Context, attrs: AttributeSet): TextInputEditText(context, attrs) {

    private val textWatcher = MaskedInputTextWatcher(this)

    val rawText : String
        get() = stripFormatting(text.toString())

    abstract fun formatText(text: String): String

    abstract fun stripFormatting(text: String): String

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The watcher is only registered while the view is attached. Text set before that is not
        // reformatted until the next edit after attachment.
        addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(textWatcher)

        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling an empty field re-sets "", which runs the watcher if attached. In MoneyInput
        // this shows a formatted zero amount.
        if (!enabled && text.isNullOrEmpty())
            setText("")
    }

}
