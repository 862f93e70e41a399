/*
 * Holds a menu alert's texts, colour and click action, which does nothing by default.
 */
package com.ellenia.direto.viewmodel.data

import androidx.annotation.ColorInt

data class MenuAlertData(
    var title: String,
    var subtitle: String,
    @ColorInt var color: Int,
    var onClick: () -> Unit = {}
)
