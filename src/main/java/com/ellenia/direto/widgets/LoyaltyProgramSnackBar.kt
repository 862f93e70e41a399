/*
 * Builds a promotion snackbar from LoyaltyProgramSnackBarData in its init block: the app color
 * from AppSettings as background, iconRes as a white-tinted icon and content as the text. Nothing
 * redraws it afterwards, so the data stays fixed once the bar is built.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.tintView
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData
import com.ellenia.theReefLoungeBurger.R

class LoyaltyProgramSnackBar(
        val context: Context,
        val loyaltyData: LoyaltyProgramSnackBarData,
        view: View
) : CustomSnackBar(context, R.layout.promotion_snackbar, -1, view) {

    init {
        contentView.findViewById<ConstraintLayout>(R.id.snackbar).setBackgroundColor(
                AppSettings.getInstance().color
        )

        contentView.findViewById<ImageView>(R.id.loyaltyIcon).apply {
            // iconRes is set as the ImageView background rather than its image source.
            setBackgroundResource(loyaltyData.iconRes)
            tintView(this, ContextCompat.getColor(context, R.color.white))
        }

        contentView.findViewById<TextView>(R.id.loyaltyBenefit).text = loyaltyData.content

        // Attaches the filled content to the snackbar once, when the object is created.
        snackbarLayout.addView(contentView)
    }
}
