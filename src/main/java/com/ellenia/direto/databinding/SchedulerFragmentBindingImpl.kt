/*
 * Binds the scheduler screen's views to a SchedulerViewModel and to the app-wide color held in
 * AppSettings, tracking pending work in one bit mask. setViewModel, invalidateAll and live data
 * change callbacks set bits in dirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears the mask, re-registers only the live data whose bits are set, and pushes them
 * into the matching views. Two nested click listeners carry the current view model: one hands a
 * result intent with the selected calendar to the view model, the other finishes the hosting
 * activity. The os indices used in the constructor and in viewIdMap must agree with the slots
 * mapBindings fills from the layout.
 */
package com.ellenia.direto.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.formatCalendar
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindIntResource
import com.ellenia.direto.utils.bindProgressColor
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R

/**
 * Each os index is a view slot filled by mapBindings, and the superclass exposes these views as
 * properties; 10 is the count of observed live data fields, matching local field ids 0 to 9 used
 * below.
 */
class SchedulerFragmentBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : SchedulerFragmentBinding(component, view, 10, os[14] as TextView, os[10] as ConstraintLayout, os[6] as Group, os[12] as View, os[2] as TextView, os[5] as Group, os[1] as ProgressBar, os[11] as RecyclerView, os[9] as TextView, os[13] as RecyclerView, os[8] as ImageView, os[3] as RoundCornersButton, os[7] as Toolbar) {
    companion object {
        /**
         * Maps layout ids of views without binding expressions to their os slot so mapBindings can
         * place them by id; slots 0 to 6 hold the bound views whose tags init clears.
         */
        val viewIdMap: SparseIntArray
        init {
            viewIdMap = SparseIntArray().apply {
                put(R.id.schedulerToolbar, 7)
                put(R.id.schedule_icon, 8)
                put(R.id.schedule_description, 9)
                put(R.id.buttonsWrapper, 10)
                put(R.id.schedule_date_recyclerview, 11)
                put(R.id.divider, 12)
                put(R.id.schedule_hour_recyclerview, 13)
                put(R.id.approximateTime, 14)
            }
        }
    }

    /**
     * Created lazily in executeBindings and reused across rebinds; only their viewModel field is
     * swapped.
     */
    var scheduleClickListener: OnClickListenerImpl? = null
    var cancelClickListener: OnClickListenerImpl1? = null
    /**
     * Starts with every bit set until init's invalidateAll narrows it to 0x800.
     */
    var dirtyFlags = -1L
    val dayLabel: TextView

    init {
        firstGroup.tag = null
        titleText.tag = null
        secondGroup.tag = null
        (os[0] as ConstraintLayout).tag = null
        dayLabel = os[4] as TextView
        dayLabel.tag = null
        progressBar.tag = null
        actionButton.tag = null
        // Registers this binding on the root view under R.id.dataBinding, and invalidateAll then
        // schedules the first full bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdMap))

    override fun invalidateAll() {
        // 2048 is 0x800, the full-rebind bit; it replaces pending bits outright, which loses
        // nothing because every test in executeBindings includes 0x800.
        synchronized(this) { dirtyFlags = 2048L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as SchedulerViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: SchedulerViewModel?) {
        this.viewModel = viewModel
        // 0x400 is in every view model mask, so the next pass re-reads all view model live data
        // and rebuilds the listeners; notifyPropertyChanged(4) reports the variable change to
        // property listeners.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each case
     * sets that field's own bit, e.g. 3 sets 8L and 5 sets 32L even though they are listed out of
     * order.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean =
        when(localFieldId) {
            0 -> onChangeViewModelIsScheduleEmpty(obj as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelHourLabel(obj as MutableLiveData<*>?, fieldId)
            2 -> onChangeViewModelIsLoading(obj as MutableLiveData<*>?, fieldId)
            4 -> onChangeViewModelHasSelectedDate(obj as MutableLiveData<*>?, fieldId)
            5 -> onChangeColorLiveData(obj as MutableLiveData<*>?, fieldId)
            3 -> onChangeViewModelColorResId(obj as MutableLiveData<*>?, fieldId)
            6 -> onChangeViewModelErrorMessage(obj as MutableLiveData<*>?, fieldId)
            7 -> onChangeViewModelIsHourLoading(obj as MutableLiveData<*>?, fieldId)
            8 -> onChangeViewModelHasError(obj as MutableLiveData<*>?, fieldId)
            9 -> onChangeViewModelButtonEnabled(obj as MutableLiveData<*>?, fieldId)
            else -> false
        }

    private fun onChangeViewModelIsScheduleEmpty(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        // A fieldId other than 0 is reported as unhandled; for 0 the field's bit is set and true
        // tells the base class a rebind is needed.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    private fun onChangeViewModelHourLabel(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        return true
    }

    private fun onChangeViewModelIsLoading(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        return true
    }

    private fun onChangeViewModelHasSelectedDate(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        return true
    }

    private fun onChangeColorLiveData(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 32L }
        return true
    }

    private fun onChangeViewModelColorResId(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        return true
    }

    private fun onChangeViewModelErrorMessage(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 64L }
        return true
    }

    private fun onChangeViewModelIsHourLoading(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 128L }
        return true
    }

    private fun onChangeViewModelHasError(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 256L }
        return true
    }

    private fun onChangeViewModelButtonEnabled(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 512L }
        return true
    }

    // Bits 0x1..0x200 mark the observed live data fields, 0x400 a new view model, 0x800 a full rebind.
    override fun executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while binding sets fresh bits
        // for the next pass instead of being wiped.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        val colorDirty = dirtyFlags and 0x800L
        // The app color is read only on a full rebind; the 0 default is never applied because
        // setTextColor checks the same bit.
        val color = if (colorDirty != 0L) AppSettings.getInstance().color else 0
        // 0x820 is the full-rebind bit plus 0x20, the AppSettings color live data, which does not
        // come from the view model, so a new view model alone does not re-register it.
        val colorLiveDataDirty = dirtyFlags and 0x820L
        var colorLiveData: MutableLiveData<Int>? = null
        if (colorLiveDataDirty != 0L) {
            colorLiveData = AppSettings.getInstance().colorLiveData
            updateLiveDataRegistration(5, colorLiveData)
            colorLiveData?.value
        }
        var isScheduleEmpty: MutableLiveData<Boolean>? = null
        var hourLabel: MutableLiveData<String>? = null
        var isLoading: MutableLiveData<Boolean>? = null
        var scheduleListener: OnClickListenerImpl? = null
        var cancelListener: OnClickListenerImpl1? = null
        var colorResId: MutableLiveData<Int>? = null
        var hasSelectedDate: MutableLiveData<Boolean>? = null
        var errorMessage: MutableLiveData<String>? = null
        var isHourLoading: MutableLiveData<Boolean>? = null
        var hasError: MutableLiveData<Boolean>? = null
        var buttonEnabled: LiveData<Boolean>? = null
        // 0xfdf is every bit except 0x20, so a change to the color live data alone skips all view
        // model reads below.
        if (dirtyFlags and 0xfdfL != 0L) {
            // Each field tests 0xc00 plus its own bit, e.g. 0xc01 = 0x800 | 0x400 | 0x1, so
            // isScheduleEmpty is re-registered on a full rebind, a new view model or its own
            // change; with a null view model the registration and the view both get null.
            if (dirtyFlags and 0xc01L != 0L) {
                isScheduleEmpty = viewModel?.isScheduleEmpty
                updateLiveDataRegistration(0, isScheduleEmpty)
                isScheduleEmpty?.value
            }
            if (dirtyFlags and 0xc02L != 0L) {
                hourLabel = viewModel?.hourLabel as MutableLiveData<String>?
                updateLiveDataRegistration(1, hourLabel)
                hourLabel?.value
            }
            if (dirtyFlags and 0xc04L != 0L) {
                isLoading = viewModel?.isLoading
                updateLiveDataRegistration(2, isLoading)
                isLoading?.value
            }
            // Listeners need a non-null view model; otherwise both stay null and the later
            // setOnClickListener calls clear earlier listeners.
            if (dirtyFlags and 0xc00L != 0L && viewModel != null) {
                val onSchedule = this.scheduleClickListener ?: OnClickListenerImpl().also { this.scheduleClickListener = it }
                onSchedule.viewModel = viewModel
                scheduleListener = onSchedule
                val onCancel = this.cancelClickListener ?: OnClickListenerImpl1().also { this.cancelClickListener = it }
                onCancel.viewModel = viewModel
                cancelListener = onCancel
            }
            if (dirtyFlags and 0xc08L != 0L) {
                colorResId = viewModel?.colorResId
                updateLiveDataRegistration(3, colorResId)
                colorResId?.value
            }
            if (dirtyFlags and 0xc10L != 0L) {
                hasSelectedDate = viewModel?.hasSelectedDate
                updateLiveDataRegistration(4, hasSelectedDate)
                hasSelectedDate?.value
            }
            if (dirtyFlags and 0xc40L != 0L) {
                errorMessage = viewModel?.errorMessage as MutableLiveData<String>?
                updateLiveDataRegistration(6, errorMessage)
                errorMessage?.value
            }
            if (dirtyFlags and 0xc80L != 0L) {
                isHourLoading = viewModel?.isHourLoading
                updateLiveDataRegistration(7, isHourLoading)
                isHourLoading?.value
            }
            if (dirtyFlags and 0xd00L != 0L) {
                hasError = viewModel?.hasError
                updateLiveDataRegistration(8, hasError)
                hasError?.value
            }
            if (dirtyFlags and 0xe00L != 0L) {
                buttonEnabled = viewModel?.buttonEnabled
                updateLiveDataRegistration(9, buttonEnabled)
                buttonEnabled?.value
            }
        }
        // Each view update uses the same mask as the read of its source, so untouched fields leave
        // their views alone; the bind helpers get the LiveData object itself, null when there is
        // no view model.
        if (dirtyFlags and 0xc80L != 0L) {
            bindBooleanValue(firstGroup, isHourLoading)
        }
        if (dirtyFlags and 0xd00L != 0L) {
            bindBooleanValue(titleText, hasError)
        }
        if (dirtyFlags and 0xc40L != 0L) {
            bindStringAttribute(titleText, errorMessage)
        }
        if (dirtyFlags and 0xc10L != 0L) {
            bindBooleanValue(secondGroup, hasSelectedDate)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            bindBooleanValue(dayLabel, isScheduleEmpty)
        }
        // The cancel listener goes on dayLabel and the schedule listener on actionButton.
        if (dirtyFlags and 0xc00L != 0L) {
            dayLabel.setOnClickListener(cancelListener)
            actionButton.setOnClickListener(scheduleListener)
        }
        if (colorDirty != 0L) {
            dayLabel.setTextColor(color)
        }
        if (dirtyFlags and 0xc04L != 0L) {
            bindBooleanValue(progressBar, isLoading)
        }
        // colorLiveData is assigned under the same 0x820 test, so this null check only skips the
        // call when AppSettings returns null.
        if (colorLiveDataDirty != 0L) {
            colorLiveData?.let { bindProgressColor(progressBar, it) }
        }
        if (dirtyFlags and 0xc08L != 0L) {
            bindIntResource(actionButton, colorResId)
        }
        // Enabled state comes from an Observer tied to the lifecycle of the activity found from
        // the button; with no AppCompatActivity or no view model nothing is observed, and a null
        // value disables since only true enables.
        if (dirtyFlags and 0xe00L != 0L) {
            val view: RoundCornersButton = actionButton
            val activity: AppCompatActivity? = view.findActivity()
            if (activity != null && buttonEnabled != null) {
                buttonEnabled.observe(activity, Observer { enabled -> view.isEnabled = enabled == true })
            }
        }
        if (dirtyFlags and 0xc02L != 0L) {
            bindStringAttribute(actionButton, hourLabel)
        }
    }

    /**
     * Click handler for dayLabel: ends the hosting activity with result code -1
     * (Activity.RESULT_OK) and an empty resultSchedule extra.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var viewModel: SchedulerViewModel? = null

        override fun onClick(view: View) {
            // Throws NullPointerException if no view model was assigned, although the view model
            // is not otherwise used.
            viewModel!!
            // If findActivity yields null or something that is not a FragmentActivity, the click
            // does nothing.
            val activity = view.findActivity() as? FragmentActivity
            if (activity != null) {
                val intent = Intent()
                intent.putExtra("resultSchedule", "")
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }

    /**
     * Click handler for actionButton: formats the selected calendar into the resultSchedule extra
     * and passes the intent to the view model instead of finishing the activity here.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var viewModel: SchedulerViewModel? = null

        override fun onClick(view: View) {
            val viewModel = this.viewModel!!
            val intent = Intent()
            intent.putExtra("resultSchedule", viewModel.selectedCalendar.formatCalendar())
            // setValue dispatches at once to active observers and must run on the main thread,
            // which click callbacks do.
            viewModel.intentLiveData.setValue(intent)
        }
    }
}
