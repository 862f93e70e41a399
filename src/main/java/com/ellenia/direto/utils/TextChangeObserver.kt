package com.ellenia.direto.utils

import android.text.Editable
import android.text.TextWatcher

/** TextWatcher that passes each new text to [onChanged]. */
class TextChangeObserver(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
}
