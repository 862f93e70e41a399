/*
 * Formats up to eight characters as a five-character block and a three-character block joined by a
 * hyphen.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet

class CepInput(context: Context, attrs: AttributeSet) :
    MaskedInput(context, attrs) {

    //region Formatting
    override fun formatText(string: String) :String {
        // For example, "12345678" becomes "12345-678", "123" stays "123", and anything past eight
        // characters is dropped.
        var text = string.substring(0, Math.min(5, string.length))
        if (string.length > 5) {
            text += "-"
            text += string.substring(5, Math.min(8, string.length))
        }
        return text
    }

    override fun stripFormatting(string: String): String {
        return string.replace("\\s".toRegex(), "")
                .replace("[\\-]".toRegex(), "")
    }
    //endregion
}
