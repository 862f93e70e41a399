/*
 * Shows a cancelable dialog that lists the store's business hours in a vertical list. Its schedule
 * button gets the app color and a ScheduleModalListener, which is given the shown dialog and an
 * action that reruns add-to-cart validation.
 */
package com.ellenia.direto.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.BusinessHoursAdapter
import com.ellenia.direto.extensions.setButtonColor
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.dialog_business_hours.view.*
import app.listeners3.ScheduleModalListener

internal class OptionsViewModelOpenBusinessHoursClosure(
    private val context: Context,
    private val viewModel: OptionsViewModel
) : Function1<List<BusinessHour>, Unit> {

    override fun invoke(businessHours: List<BusinessHour>) {
        // This action goes to the button listener; invoking it reruns the view model's add-to-cart
        // validation.
        val openScheduler: () -> Unit = RevalidateAfterHoursAction(viewModel)
        // The view is inflated with no parent and then handed to the dialog builder as its view.
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_business_hours, null, false)

        dialogView.businessHoursRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = BusinessHoursAdapter(businessHours)
        }

        dialogView.scheduleButton.setButtonColor(AppSettings.instance.color)
        // The schedule view starts hidden.
        dialogView.schedule.visibility = View.GONE

        val dialog = DialogBuilder(context, false)
            .setTitle(R.string.business_hour_title)
            .setView(dialogView)
            .setCancelable(true)
            .show()

        // The listener is attached after show(), so it can receive the built dialog.
        dialogView.scheduleButton.setOnClickListener(
            ScheduleModalListener(
                "item",
                openScheduler,
                dialog
            )
        )
    }
}
