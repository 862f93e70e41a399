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
            0 -> {
                ((value as List<Nothing>?) ?: ArrayList<Nothing>()).let { list ->
                    fragment.dateAdapter.setItems(list)
                    fragment.dateAdapter.notifyDataSetChanged()
                }
            }
            1 -> {
                ((value as List<Nothing>?) ?: ArrayList<Nothing>()).let { list ->
                    fragment.hourAdapter.setItems(list)
                    fragment.hourAdapter.notifyDataSetChanged()
                }
            }
            else -> (value as SchedulerViewModel.SelectedSchedule?)?.let {
                selectedSchedule ->
                selectedSchedule.selectDate.let { selectedDate ->
                    selectedSchedule.indexSelected.let { indexSelected ->
                        if (indexSelected == null) {
                            if (selectedDate)
                                fragment.dateAdapter.setSelected(selectedDate)
                            else
                                fragment.hourAdapter.setSelected(selectedDate)
                        } else {
                            if (selectedSchedule.selectDate)
                                fragment.dateAdapter.setSelected(indexSelected, selectedSchedule.selectDate)
                            else
                                fragment.hourAdapter.setSelected(indexSelected, selectedSchedule.selectDate)
                        }
                    }
                }
            }
        }
    }
}
