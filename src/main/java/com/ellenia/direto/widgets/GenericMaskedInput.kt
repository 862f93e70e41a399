/*
 * MaskedInput whose formatting and stripping are both delegated to a replaceable inputMask, which
 * starts as InputMask.DoNothing().
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.ellenia.direto.utils.InputMask

class GenericMaskedInput(context: Context, attrs: AttributeSet) :
    MaskedInput(context, attrs) {

    var inputMask: InputMask = InputMask.DoNothing()

    override fun formatText(string: String): String {
        return inputMask.format(string)
    }

    override fun stripFormatting(string: String): String {
        return inputMask.unformat(string)
    }
}
