/*
 * Drives the delivery scheduling picker. On attach it reads the cart once and fetches the store's
 * available days for the cart's zone and waiting time. It then preselects the cart's scheduled
 * day, or else the first day. Day and hour taps go through selectDate and selectHour, which record
 * the new and previous choice in a Selected. applySelection turns that into a list index and a
 * Calendar and posts the index for the UI. Choosing a day reloads the hour list without a
 * preselected hour, so the confirm button stays off until an hour is chosen.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.isNonZero
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.AvailableDay
import com.ellenia.direto.model.ScheduleBase
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.ellenia.direto.base.DefaultSchedulers
import java.util.Calendar

class SchedulerViewModel : BaseViewModel() {
  private val cartRepository by lazy { CartRepository() }
  private val cartLiveData by lazy { cartRepository.getCartLiveData(AppSettings.getInstance().storeId) }
  var selectedCalendar: Calendar = Calendar.getInstance()
  private val hourCalendar: Calendar = Calendar.getInstance()

  var availableDays: List<AvailableDay>? = null
  var selectedDay: Selected? = null
  var availableHours: List<String>? = null
  var selectedHour: Selected? = null

  val dateItemsLiveData = MediatorLiveData<List<ScheduleBase>>()
  val hourItemsLiveData = MediatorLiveData<List<ScheduleBase>>()
  val selectedScheduleLiveData = MediatorLiveData<SelectedSchedule>()
  val isLoading = MutableLiveData<Boolean>()
  val isHourLoading = MutableLiveData<Boolean>()
  val hasError = MutableLiveData<Boolean>()
  val isScheduleEmpty = MutableLiveData<Boolean>()
  val hasSelectedDate = MutableLiveData<Boolean>()
  val errorMessage  = MutableLiveData<String?>()
  val colorResId = MutableLiveData<Int>()
  val hourLabel = MutableLiveData<String?>()
  val buttonEnabled = MutableLiveData<Boolean>()

  override fun attachObservers(activity: Activity?, intent: Bundle?) {
    AppSettings.getInstance().store?.let { store ->

      cartLiveData.observeOnce { cart ->
        val zoneId = cart?.address?.takeout ?: 0
        val deliveryTime = cart?.address?.deliveryFee?.maxWaitingTime ?: 0

        // Only a timestamp that passes isNonZero becomes a Calendar. Otherwise no day can match
        // below and the first available day is used.
        val scheduled = if (cart?.scheduledTimestamp.isNonZero()) {
          Calendar.getInstance().apply { timeInMillis = cart?.scheduledTimestamp ?: 0L }
        } else null

        applicationInstance.webservices.orderSchedulingHours(AppSettings.getInstance().brand, store, zoneId, deliveryTime)
          .compose(DefaultSchedulers())
          .map { it.data?.available_days.orEmpty() }
          .subscribe({ days: List<AvailableDay> ->
              isLoading.postValue(false)
              if (days.isEmpty()) {
                isScheduleEmpty.postValue(true)
              } else {
                // Calendar months are zero-based, so a day with monthId 3 matches Calendar.MONTH
                // 2, which is March.
                val selectedDate = days.firstOrNull { day ->
                  scheduled != null &&
                    day.year == scheduled.get(Calendar.YEAR) &&
                    day.monthId - 1 == scheduled.get(Calendar.MONTH) &&
                    day.day == scheduled.get(Calendar.DAY_OF_MONTH)
                } ?: days.first()
                setAvailableDays(days, selectedDate)
              }
            },
            { error ->
              showErrorMessage(this, error.message)
            }
          )
      }
    }
  }

  fun resetTimeState() {
    buttonEnabled.value = false
    colorResId.value = R.color.clearGray
  }

  // Resolves the index of the new selection and updates the selected date or hour calendar.
  fun applySelection(selected: Selected, isDate: Boolean) {
    // indexOfLast returns -1 when the item is absent and takeIf turns that into null, so a null
    // index means the item is not in the list.
    val oldIndex = (
        selected.availableList.indexOfLast { it == selected.oldSelected }.takeIf { it > -1 }
    )
    val newIndex = (
        selected.availableList.indexOfLast { it == selected.selected }.takeIf { it > -1 }
    )

    if (newIndex == null && oldIndex == null) return
    else if (newIndex == null) {
      // A deselected date falls back to the current calendar and a deselected hour leaves
      // selectedCalendar as it is. Both post a null index below.
      if (isDate) {
        selectedCalendar = Calendar.getInstance()
        hasSelectedDate.postValue(false)
      }

    } else {
      val selectedItem = selected.selected ?: return
      hasSelectedDate.postValue(true)
      if (isDate) {
        selectedItem as AvailableDay

        // Only year, month and day are set, so the time of day stays that of the call until an
        // hour is chosen.
        selectedCalendar = Calendar.getInstance().apply {
          set(
            selectedItem.year,
            selectedItem.monthId - 1,
            selectedItem.day
          )
        }
      } else {
        selectedItem as String

        // An hour string like "14:30" gives hour 14 and minute 30 on the date in selectedCalendar.
        // A string without a colon returns without posting, and non-numeric parts make toInt
        // throw.
        val info = selectedItem.split(":")

        if (info.size > 1) {
          val (hour, minute) = info

          hourCalendar.apply {
            val calendar = selectedCalendar
            set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, hour.toInt())
            set(Calendar.MINUTE, minute.toInt())
            set(Calendar.SECOND, 0)
          }
          // hourCalendar is reused for every hour pick, so the clone keeps selectedCalendar from
          // changing with the next one.
          selectedCalendar = hourCalendar.clone() as Calendar
        } else return
      }
    }

    selectedScheduleLiveData.postValue(SelectedSchedule(newIndex, isDate))
  }

  fun selectDate(selected: Boolean, item: AvailableDay) {
    // Returns until setAvailableDays has set selectedDay, which is why setAvailableDays assigns it
    // before calling here.
    if (selectedDay == null) return
    val availableList = availableDays ?: return

    if (selected) {
      // A day without an hours list is ignored entirely, leaving the previous selection and button
      // state unchanged.
      val hours = item.availableHours ?: return
      setAvailableHours(hours, null)

      selectedDay = Selected(item, selectedDay?.selected, availableList)
      applySelection(selectedDay!!, true)

    } else {
      selectedDay = Selected(null, item, availableList)
      applySelection(Selected(null, item, availableList), true)
    }

    resetTimeState()
  }

  fun selectHour(selected: Boolean, item: String) {
    val availableList = availableHours ?: return

    if (selected) {
      selectedHour = Selected(item, selectedHour?.selected, availableList)
      applySelection(selectedHour!!, false)

      buttonEnabled.value = true
      colorResId.value = AppSettings.getInstance().let { it.color }

    } else {
      selectedHour = Selected(null, item, availableList)
      applySelection(Selected(null, item, availableList), false)

      resetTimeState()
    }
  }

  fun setAvailableDays(availableDays: List<AvailableDay>, selectedDate: AvailableDay) {
    this.availableDays = availableDays
    // oldSelected is null here, but selectDate then replaces selectedDay with this day as both
    // selected and oldSelected.
    selectedDay = Selected(selectedDate, null, availableDays)

    val items = mutableListOf<ScheduleBase>().apply {
      availableDays.forEach { day ->
        add(ScheduleDate(day, day == selectedDate))
      }
    }
    selectDate(true, selectedDate)
    dateItemsLiveData.postValue(items)
  }

  fun setAvailableHours(hours: List<String>, selectedHour: String?) {
    availableHours = hours
    val items = mutableListOf<ScheduleBase>().apply {
      hours.forEach { hour ->
        add(ScheduleHour(hour, hour == selectedHour))
      }
    }

    // A non-empty hour both marks its row and runs selectHour, which enables the button.
    // selectDate passes null, so no hour is preselected.
    if (!selectedHour.isNullOrEmpty()) {
      this.selectedHour = Selected(selectedHour, null, hours)
      selectHour(true, selectedHour)
    }

    hourItemsLiveData.postValue(items)
  }

  data class SelectedSchedule(
    var indexSelected: Int?,
    var selectDate: Boolean
  )

  data class Selected(
    var selected: Any?,
    var oldSelected: Any?,
    val availableList: List<Any?>
  )

  companion object {
    /**
     * Uses postValue so the subscribe error callback can report from any thread. Both loading
     * flags are cleared while the error is set.
     */
    fun showErrorMessage(model: SchedulerViewModel, errorMessage: String?) {
      model.isLoading.postValue(false)
      model.isHourLoading.postValue(false)
      model.hasError.postValue(true)
      model.errorMessage.postValue(errorMessage)
    }
  }
}
