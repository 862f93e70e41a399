/*
 * Binds one hour row of the scheduler list to a SchedulerHourViewModel: hourText shows the view
 * model's hourLabel live data and iconView gets a listener that toggles the row's selection.
 * setViewModel, invalidateAll and hourLabel changes set bits in dirtyFlags under a lock and
 * request a rebind; executeBindings takes and clears the mask, re-registers hourLabel and updates
 * both views. The click listener flips the row item, posts the new state to the row's selected
 * live data and reports it to the parent SchedulerViewModel.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * 1 is the count of observed live data fields; os slots 0 to 2 are bound views and 3 to 6 the
 * guidelines placed through viewIdMap.
 */
class SchedulerHourViewHolderBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : SchedulerHourViewHolderBinding(component, view, 1, os[3] as Guideline, os[5] as Guideline, os[4] as Guideline, os[6] as Guideline, os[1] as ImageView, os[2] as TextView) {
    companion object {
        val viewIdMap: SparseIntArray
        init {
            viewIdMap = SparseIntArray().apply {
                put(R.id.guidelineBottom, 3)
                put(R.id.guidelineRight, 4)
                put(R.id.guidelineLeft, 5)
                put(R.id.guidelineTop, 6)
            }
        }
    }

    /**
     * Reused across rebinds, so only its viewModel field changes.
     */
    var hourClickListener: OnClickListenerImpl? = null
    /**
     * Starts all set until init's invalidateAll replaces it with the full-rebind bit 4.
     */
    var dirtyFlags = -1L

    init {
        (os[0] as ConstraintLayout).tag = null
        iconView.tag = null
        hourText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap))

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as SchedulerHourViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: SchedulerHourViewModel?) {
        this.viewModel = viewModel
        // Bit 2 makes the next pass both rebuild the listener and re-read hourLabel.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeViewModelHourLabel(obj as MutableLiveData<*>?, fieldId)
            else -> false
        }

    private fun onChangeViewModelHourLabel(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Only fieldId 0 counts, for the hourLabel registered under local field id 0.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    // Bit 1 marks the hour label, 2 a new view model, 4 a full rebind.
    override fun executeBindings() {
        val dContainer = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel: SchedulerHourViewModel? = this.viewModel
        var hourLabel: MutableLiveData<String>? = null
        var onClicked: OnClickListenerImpl? = null
        // 7 covers all three bits, so any pending change re-registers hourLabel; a label change
        // alone (1) rebinds the text but leaves the click listener untouched.
        val labelDirty = dContainer and 7L
        if (labelDirty != 0L) {
            // 6 means a new view model or a full rebind; with a null view model onClicked stays
            // null and iconView's listener is cleared.
            if (dContainer and 6L != 0L && viewModel != null) {
                val listener = hourClickListener ?: OnClickListenerImpl().also { hourClickListener = it }
                listener.viewModel = viewModel
                onClicked = listener
            }
            hourLabel = viewModel?.hourLabel
            updateLiveDataRegistration(0, hourLabel)
            hourLabel?.value
        }
        if (dContainer and 6L != 0L) {
            iconView.setOnClickListener(onClicked)
        }
        if (labelDirty != 0L) {
            bindStringAttribute(hourText, hourLabel)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        var viewModel: SchedulerHourViewModel? = null

        override fun onClick(view: View) {
            // Throws if no view model was assigned, though the listener only ever gets a non-null
            // one.
            val viewModel = this.viewModel!!
            // The item is flipped first so the posted value and selectHour see the same state,
            // e.g. false becomes true and selectHour gets true with the item's time.
            viewModel.item.selected = !viewModel.item.selected
            val selected = viewModel.item.selected
            // postValue delivers later on the main thread while selectHour runs immediately, so
            // the parent learns of the change before observers of selected do.
            viewModel.selected.postValue(selected)
            val schedulerViewModel: SchedulerViewModel = viewModel.schedulerViewModel
            val scheduleHour: ScheduleHour = viewModel.item
            schedulerViewModel.selectHour(scheduleHour.selected, scheduleHour.time)
        }
    }
}
