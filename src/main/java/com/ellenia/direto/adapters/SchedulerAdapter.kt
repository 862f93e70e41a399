/*
 * Drives a RecyclerView of schedule hours or dates. setScheduleItems keeps the raw ScheduleBase
 * list and wraps each ScheduleHour or ScheduleDate in a view model that shares the
 * SchedulerViewModel, dropping any other subtype. View types are ScheduleBase.Type ordinals, which
 * onCreateViewHolder maps back to holders. selectItem and refreshItems first clear the selected
 * flag on every raw item through resetSelection; selectItem then marks one item and rebuilds the
 * models before redrawing.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.SchedulerDateViewHolder
import com.ellenia.direto.holders.SchedulerHourViewHolder
import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.direto.model.ScheduleBase
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel

class SchedulerAdapter(val viewModel: SchedulerViewModel) : BaseAdapter() {

  /**
   * Raw list whose selected flags are changed in place; null until setScheduleItems is called.
   */
  private var scheduleItems: MutableList<ScheduleBase>? = null

  var models: List<BaseViewModel>? = null

  /**
   * Zero rows until setScheduleItems has built the models.
   */
  override fun getItemCount() = models?.size ?: 0

  override fun getItemViewType(position: Int): Int {

    // Any model that is neither kind falls back to the HOUR ordinal.
    return when (models?.get(position)) {

      is SchedulerHourViewModel -> ScheduleBase.Type.HOUR.ordinal

      is SchedulerDateViewModel -> ScheduleBase.Type.DATE.ordinal

      else -> ScheduleBase.Type.HOUR.ordinal
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    @Suppress("UNCHECKED_CAST")
    (holder as BaseViewHolder<BaseViewModel>).bind(models?.get(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    // values()[viewType] only works because getItemViewType returns Type ordinals; any other int
    // throws.
    return when (ScheduleBase.Type.values()[viewType]) {

      ScheduleBase.Type.HOUR -> SchedulerHourViewHolder.create(parent)

      ScheduleBase.Type.DATE -> SchedulerDateViewHolder.create(parent)
    }
  }

  /**
   * position indexes the raw scheduleItems list. Every item must be a ScheduleDate when isDate is
   * true, or a ScheduleHour when it is false, or resetSelection throws ClassCastException.
   */
  fun selectItem(position: Int, isDate: Boolean) {
    val list = resetSelection(isDate)
    if (list.isEmpty()) {
      return
    }
    if (isDate) {
      (list[position] as ScheduleDate).selected = true
    } else {
      (list[position] as ScheduleHour).selected = true
    }
    // Builds fresh view models from the updated items.
    setScheduleItems(list)
    // Every row is redrawn because the old selection could be anywhere. For example, selecting 2
    // in a list of 5 clears all 5, marks item 2, and notifies rows 0 to 4.
    notifyItemRangeChanged(0, list.size)
  }

  fun setScheduleItems(scheduleItems: MutableList<ScheduleBase>) {
    this.scheduleItems = scheduleItems
    models = scheduleItems
        .mapNotNull { scheduleItem ->
          when (scheduleItem) {
            is ScheduleHour -> SchedulerHourViewModel(scheduleItem, viewModel)
            is ScheduleDate -> SchedulerDateViewModel(scheduleItem, viewModel)
            else -> null
          }
        }
        .toList()
  }

  /**
   * Clears the selection without marking a new item, and keeps the existing view models.
   */
  fun refreshItems(isDate: Boolean) {
    val list = resetSelection(isDate)
    if (list.isEmpty()) {
      return
    }
    notifyItemRangeChanged(0, list.size)
  }

  /**
   * Mutates the stored list and returns that same list, or a new empty list when nothing has been
   * set, which makes the callers skip redrawing.
   */
  fun resetSelection(isDate: Boolean): MutableList<ScheduleBase> {
    val set = scheduleItems ?: return mutableListOf()
    set.forEach { if (isDate) (it as ScheduleDate).selected = false else (it as ScheduleHour).selected = false }
    return set
  }
}
