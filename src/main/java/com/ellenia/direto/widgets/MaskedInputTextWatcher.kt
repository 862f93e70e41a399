/*
 * Rewrites an edited Editable in place so it matches the input's
 * formatText(stripFormatting(text)). It changes only the characters that differ, so an edit that
 * is already formatted makes no change.
 */
package com.ellenia.direto.widgets

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import timber.log.Timber

class MaskedInputTextWatcher(private val input: MaskedInput): TextWatcher {
    private var isUpdating = false

    override fun afterTextChanged(s: Editable) {
        // Every edit made to s below calls afterTextChanged again. This flag makes those nested
        // calls return at once.
        if (isUpdating) return
        isUpdating = true

        val str = s.toString()
        val filters = s.filters
        // Input filters are removed so that one such as a length limit cannot reject the formatted
        // text. They are put back after the try block, even when formatting throws.
        s.filters = arrayOf<InputFilter>()

        try {
            val stripped = input.stripFormatting(str)
            val newStr = input.formatText(stripped)

            val beforeLength = str.length
            // Example: str "ab" and newStr "axc" give limit 2. Index 1 becomes 'x', then 'c' is
            // appended, and nothing is deleted.
            val limit = Math.min(newStr.length, beforeLength)

            //Change digits that are different.
            (0 until limit)
                    .filterNot { str[it] == newStr[it] }
                    .forEach { s.replace(it, it + 1, newStr, it, it + 1) }

            (limit until newStr.length).forEach { s.append(newStr[it]) }

            // When the formatted text is shorter, the leftover tail from limit to the old length
            // is cut.
            if (limit < beforeLength) s.delete(limit, beforeLength)
        } catch (e: Exception) {
            // A failure is only logged, so s may be left partly rewritten.
            Timber.e(e, "")
        }

        s.filters = filters

        isUpdating = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no-op
    }
}
