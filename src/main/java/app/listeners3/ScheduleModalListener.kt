/*
 * Logs set_schedule_modal under eventCategory, calls openScheduler and only then dismisses the
 * modal dialog.
 */
package app.listeners3

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.helpers.DialogHelper

class ScheduleModalListener(val eventCategory: String, val openScheduler: () -> Unit, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogHelper.getAnalytics().track(eventCategory, "set_schedule_modal")
        openScheduler()
        dialog.dismiss()
    }
}
