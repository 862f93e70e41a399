/*
 * Formats through TextHelper.formatDocument and strips by keeping only the digits 0-9, so
 * "12.345-6" becomes "123456".
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.ellenia.direto.helpers.TextHelper

open class CpfOrCnpjInput(context: Context, attrs: AttributeSet) :
    MaskedInput(context, attrs) {

    //region Formatting
    override fun formatText(string: String) : String {
        return TextHelper.formatDocument(string)
    }

    override fun stripFormatting(string: String): String {
        return string.replace("[^0-9]".toRegex(), "")
    }
    //endregion

}
