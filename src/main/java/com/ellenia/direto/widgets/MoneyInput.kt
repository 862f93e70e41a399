/*
 * Currency mask for MaskedInput. Stripping keeps only the digits and reads them as cents, giving a
 * plain decimal string. Formatting renders that string with the default-locale currency formatter,
 * using the currency code from R.string.currency.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.ellenia.theReefLoungeBurger.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MoneyInput(context: Context, attrs: AttributeSet) : MaskedInput(context, attrs) {

    override fun formatText(text: String): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Currency.getInstance throws IllegalArgumentException unless the string is a valid
        // currency code. That exception is not caught here, but the watcher's catch logs it.
        formatter.currency = Currency.getInstance(context.getString(R.string.currency))

        return try {
            formatter.format(text.toDouble())
        } catch (e: NumberFormatException) {
            // Text that cannot be parsed, such as the "" that stripFormatting returns for bad
            // input, is shown as a zero amount.
            formatter.format(0L)
        }
    }

    /**
     * Example: "$12.34" strips to "1234", becomes 1234.00 and then 12.34 after dividing by 100.
     * Typing a 5 at the end gives "1234.5" → "12345" → "123.45", so digits shift in from the
     * right.
     */
    override fun stripFormatting(text: String): String {
        val stripped = text
                .replace("[\\s\u00a0]".toRegex(), "")
                .replace("[$,.A-z]".toRegex(), "")
        val price = try {
            BigDecimal(stripped)
                    .setScale(2, 3) // round toward negative infinity
                    .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
                    .toString()
        } catch (e: NumberFormatException) {
            ""
        }
        return price
    }
}
