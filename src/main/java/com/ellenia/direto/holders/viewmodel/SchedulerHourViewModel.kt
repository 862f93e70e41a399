/*
 * Holds one selectable hour slot for the scheduler, copying the ScheduleHour's time text and
 * selected flag into LiveData once at construction.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel

class SchedulerHourViewModel(val item: ScheduleHour, val schedulerViewModel: SchedulerViewModel): BaseViewModel() {

    val hourLabel = MutableLiveData<String>()
    val selected = MutableLiveData<Boolean>()

    init {
        hourLabel.value = item.time
        selected.value = item.selected
    }
}
