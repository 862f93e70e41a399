/*
 * Builds the display state for one date cell of the scheduler from a ScheduleDate. The init block
 * sets three values once: a label of the day number and a localized short month name, a weekday
 * caption, and the selected flag. The SchedulerViewModel passed in is kept as a property alongside
 * the item.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.theReefLoungeBurger.R

class SchedulerDateViewModel(val item: ScheduleDate, val schedulerViewModel: SchedulerViewModel): BaseViewModel() {

    val dateLabel = MutableLiveData<String>()
    val dayName = MutableLiveData<String>()
    val selected = MutableLiveData<Boolean>()

    init {
        val date: ScheduleDate = item
        // The label is the day number, a space, then the month abbreviation; for day 5 and
        // month_id 3 it becomes "5 " followed by the R.string.mar_ text.
        val label = StringBuilder().also { label ->
            label.append(date.availableDay.day).append(" ")

            // Shortened month name
            val monthName = when(date.availableDay.month_id) {
                1 -> DeliveryApplication.getInstance().resources.getString(R.string.jan_)
                2 -> DeliveryApplication.getInstance().resources.getString(R.string.feb_)
                3 -> DeliveryApplication.getInstance().resources.getString(R.string.mar_)
                4 -> DeliveryApplication.getInstance().resources.getString(R.string.apr_)
                5 -> DeliveryApplication.getInstance().resources.getString(R.string.may_)
                6 -> DeliveryApplication.getInstance().resources.getString(R.string.jun_)
                7 -> DeliveryApplication.getInstance().resources.getString(R.string.jul_)
                8 -> DeliveryApplication.getInstance().resources.getString(R.string.aug_)
                9 -> DeliveryApplication.getInstance().resources.getString(R.string.sep_)
                10 -> DeliveryApplication.getInstance().resources.getString(R.string.oct_)
                11 -> DeliveryApplication.getInstance().resources.getString(R.string.nov_)
                12 -> DeliveryApplication.getInstance().resources.getString(R.string.dec_)
                else -> ""
            }

            // A month_id outside 1..12 gives an empty month name, which leaves the label as the
            // day number with a trailing space.
            label.append(monthName)
        }.toString()

        dateLabel.value = label

        // A day flagged is_today gets the localized "today" text in place of its weekday name; any
        // other day passes its weekday_id to DateHelper.
        val weekDayName = if (date.availableDay.is_today) {
            app.resources.getString(R.string.today)
        } else {
            DateHelper.getWeekdayName(date.availableDay.weekday_id)
        }

        dayName.value = weekDayName
        // Like the other fields, this is copied once at construction, so later changes to item do
        // not reach these LiveData values through this block.
        selected.value = date.selected
    }
}
