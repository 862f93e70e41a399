package com.ellenia.direto.utils

import com.ellenia.direto.helpers.TextHelper

/**
 * How a masked input shows its text: [format] applies the mask to the raw text, [unformat] strips it.
 */
abstract class InputMask {

    abstract fun format(text: String): String

    open fun unformat(text: String): String = text.filter { it.isDigit() }

    /** Puts the raw digits into [pattern], where each '#' takes one digit. */
    protected fun applyPattern(text: String, pattern: String): String {
        val digits = unformat(text)
        val builder = StringBuilder()
        var index = 0
        for (char in pattern) {
            if (index >= digits.length) break
            if (char == '#') builder.append(digits[index++]) else builder.append(char)
        }
        return builder.toString()
    }

    class DoNothing : InputMask() {
        override fun format(text: String) = text
        override fun unformat(text: String) = text
    }

    /** (11) 98765-4321 or (11) 8765-4321 */
    class Telephone : InputMask() {
        override fun format(text: String) =
            applyPattern(text, if (unformat(text).length > 10) "(##) #####-####" else "(##) ####-####")
    }

    class Birthday : InputMask() {
        override fun format(text: String) = applyPattern(text, "##/##/####")
    }

    class CPF : InputMask() {
        override fun format(text: String) = applyPattern(text, "###.###.###-##")
    }

    class CpfOrCnpj : InputMask() {
        override fun format(text: String): String = TextHelper.formatDocument(text)
    }

    class CardNumber : InputMask() {
        override fun format(text: String) = applyPattern(text, "#### #### #### #### ###")
    }

    class MonthYear : InputMask() {
        override fun format(text: String) = applyPattern(text, "##/##")
    }

    class Cvv : InputMask() {
        override fun format(text: String) = applyPattern(text, "####")
    }

    class CardHolderName : InputMask() {
        override fun format(text: String) = text.uppercase()
        override fun unformat(text: String) = text
    }
}
