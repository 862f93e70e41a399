/*
 * Updates SchedulerFragment's date and hour adapters from LiveData changes; index 0 feeds the date
 * list, 1 feeds the hour list, and anything else applies a selection.
 */
package app.listeners2

import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.SchedulerFragment
import com.ellenia.direto.viewmodel.SchedulerViewModel

/**
 * Observes the scheduler's date list, hour list and selected schedule
 */
class SchedulerObserver(private val fragment: SchedulerFragment, private val index: Int) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (index) {
            // A null list becomes empty, and the adapter receives a fresh ArrayList copy rather
            // than the observed list itself.
            0 -> {
                ((value as List<Nothing>?) ?: ArrayList<Nothing>()).let { list ->
                    fragment.dateAdapter.setScheduleItems(ArrayList(list))
                    fragment.dateAdapter.notifyDataSetChanged()
                }
            }
            1 -> {
                ((value as List<Nothing>?) ?: ArrayList<Nothing>()).let { list ->
                    fragment.hourAdapter.setScheduleItems(ArrayList(list))
                    fragment.hourAdapter.notifyDataSetChanged()
                }
            }
            else -> (value as SchedulerViewModel.SelectedSchedule?)?.let {
                // selectDate both chooses the adapter and is the flag passed to it, so the date
                // adapter always receives true and the hour adapter false.
                selectedSchedule ->
                selectedSchedule.selectDate.let { selectedDate ->
                    selectedSchedule.indexSelected.let { indexSelected ->
                        if (indexSelected == null) {
                            // With no index the chosen adapter is refreshed; with an index of 2
                            // and selectDate false, hourAdapter.selectItem(2, false) is called.
                            if (selectedDate)
                                fragment.dateAdapter.refreshItems(selectedDate)
                            else
                                fragment.hourAdapter.refreshItems(selectedDate)
                        } else {
                            if (selectedSchedule.selectDate)
                                fragment.dateAdapter.selectItem(indexSelected, selectedSchedule.selectDate)
                            else
                                fragment.hourAdapter.selectItem(indexSelected, selectedSchedule.selectDate)
                        }
                    }
                }
            }
        }
    }
}
