package com.ellenia.direto.extensions

import android.app.Activity
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import java.util.Calendar

/** The business hours of today. */
fun List<BusinessHour>.findCurrentBusinessHour(): ArrayList<BusinessHour> =
    ArrayList(filter { it.weekday_id == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) })

/** Shows the generic error message in a dialog. */
fun showErrorDialog(activity: Activity?) {
    activity ?: return
    DialogBuilder(activity)
        .setMessageResId(R.string.generic_error)
        .setPositiveButton(R.string.ok, null)
        .show()
}
