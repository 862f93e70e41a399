/*
 * Handles a scheduling-hours response for the scheduler view model after resetting its time state.
 * A failed response, or one without available days, shows the server message or a generic error.
 * Otherwise it picks the day that matches the given calendar and preselects the calendar's hour
 * with an update label. Without a match it falls back to the first available day, with no hour
 * preselected and a confirm label. Finally it clears the loading and error flags and sets hour
 * loading.
 */
package app.callbacks

import com.ellenia.direto.extensions.toHourString
import com.ellenia.direto.model.AvailableDay
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.theReefLoungeBurger.R
import rx.functions.Action1
import java.util.Calendar

class SchedulingHoursAction(
    private val viewModel: SchedulerViewModel,
    private val calendar: Calendar?
) : Action1<OrderSchedulingHoursResponse> {
    override fun call(response: OrderSchedulingHoursResponse) {

        viewModel.resetTimeState()

        // Any status other than Success is an error. A null or empty message is replaced by the
        // generic error text.
        if (response.statusType != BaseResponseOld.Status.Success) {
            val message = response.message
            SchedulerViewModel.showErrorMessage(viewModel,
                if (message.isNullOrEmpty()) viewModel.applicationInstance.getString(R.string.generic_error) else message
            )
        }
        else{
            if (response.data?.available_days.isNullOrEmpty()) {
                val message = response.message
                SchedulerViewModel.showErrorMessage(viewModel,
                    if (message.isNullOrEmpty()) viewModel.applicationInstance.getString(R.string.generic_error) else message
                )
                return
            }

            if (response.data?.available_days.isNullOrEmpty()) {
                SchedulerViewModel.showErrorMessage(viewModel,
                    viewModel.applicationInstance.getString(R.string.generic_error)
                )
                return
            }

            val availableDays: List<AvailableDay> = response.data?.available_days ?: return
            viewModel.isScheduleEmpty.setValue(false)

            val currentDay = calendar?.let {
                // Calendar months are zero-based, so one is added before comparing with monthId.
                // For example, March gives MONTH 2 and is compared as 3. A null calendar leaves
                // currentDay null.
                availableDays.firstOrNull { availableDay ->
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1

                    availableDay.day == day && availableDay.year == year &&
                            availableDay.monthId == month
                }
            }

            if (calendar != null) {
                viewModel.isScheduleEmpty.setValue(true)
            }

            if (currentDay != null) {
                viewModel.setAvailableDays(availableDays, currentDay)

                val hours = currentDay.availableHours

                if (hours != null) {
                    // The hour is preselected only when the calendar's hour string equals one of
                    // the day's hours exactly; otherwise null is passed.
                    val hour = calendar?.toHourString() ?: ""

                    viewModel.setAvailableHours(hours, hours.firstOrNull { it == hour })
                    viewModel.hourLabel.postValue(viewModel.applicationInstance.getString(R.string.update_schedule))
                }
            } else {

                // The emptiness check above guarantees that index 0 exists. The hours are then
                // read back from the view model's availableDays, not from the local list.
                viewModel.setAvailableDays(availableDays, availableDays[0])
                val hours = viewModel.availableDays?.get(0)?.availableHours
                if (hours != null) {
                    viewModel.setAvailableHours(hours, null)
                    viewModel.hourLabel.postValue(viewModel.applicationInstance.getString(R.string.confirm_schedule))
                }

            }

            viewModel.isLoading.setValue(false)
            viewModel.isHourLoading.setValue(true)
            viewModel.hasError.setValue(false)

        }
    }
}
