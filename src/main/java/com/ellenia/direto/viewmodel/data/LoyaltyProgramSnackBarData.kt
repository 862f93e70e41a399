/*
 * Holds the icon resource and text shown in a loyalty program snackbar.
 */
package com.ellenia.direto.viewmodel.data

import androidx.annotation.DrawableRes

data class LoyaltyProgramSnackBarData(
    @DrawableRes val iconRes: Int,
    val content: String
)
