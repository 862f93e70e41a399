/*
 * Models a parsed installment simulation and builds one styled CharSequence from the text pieces
 * for reaching the maximum installment count.
 */
package com.ellenia.direto.model.wrapper

import android.text.TextUtils
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.model.CustomText
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.utils.AppSettings
import com.google.gson.annotations.SerializedName

data class SimulateSplitting(
    @SerializedName("splittings")
    var splittings: List<Splitting>,
    @SerializedName("maxNumberOfInstallments")
    var maxNumberOfInstallments: Int,
    @SerializedName("valueToReachMaximumInstallments")
    var valueToReachMaximumInstallments: ValueToReachMaximumInstallments,
) {
    data class ValueToReachMaximumInstallments(
        @SerializedName("value")
        var value: Double,
        @SerializedName("fullText")
        var fullText: List<CustomText>
    )

    /**
     * Recomputed on each read: every piece's text, with null read as empty, gets a bold span if
     * styled Bold, then the store colour span if StoreColor, and the pieces are joined in order by
     * TextUtils.concat, so an empty list gives empty text.
     */
    val textToReachMaximumInstallments: CharSequence get() {
        return valueToReachMaximumInstallments.fullText
            .map { it.text.orEmpty().let { text ->
                if (it.styles.contains(CustomText.CustomTextStyle.Bold)) {
                    text.applyBoldSpan()
                } else text
            }.let { text ->
                if (it.styles.contains(CustomText.CustomTextStyle.StoreColor)) {
                        // The colour comes from the AppSettings singleton at read time, not from
                        // the response.
                        text.applyColorSpan(AppSettings.getInstance().color)
                    } else text
                } }
            .fold<CharSequence, CharSequence>("") { acc, text -> TextUtils.concat(acc, text) }
    }
}
