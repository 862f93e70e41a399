/*
 * Binds an installments note row to an InstallmentsNoteViewModel. noteVisible and noteText are
 * local fields 0 and 1 with bits 0x1 and 0x2; a new view model sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock, rebinds the container's flag and
 * the value text, and attaches a reused click listener to text. Only on a full invalidation does
 * it colour text with the app colour. A click posts an error flag to the parent installments view
 * model.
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
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * 2 is the count of observable local fields; slots 4 to 8 come from sViewsWithIds, and the rest
 * are bound views.
 */
open class InstallmentsNoteViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : InstallmentsNoteViewHolderBinding(
    bindingComponent,
    root,
    2,
    bindings[1] as ConstraintLayout,
    bindings[6] as Guideline,
    bindings[4] as Guideline,
    bindings[5] as Guideline,
    bindings[7] as ImageView,
    bindings[8] as TextView,
    bindings[3] as TextView
) {
    /**
     * Slot 2, the TextView that shows noteText; the superclass call is not given this slot, so it
     * is kept here.
     */
    val valueView: TextView
    var clickListener: InstallmentsNoteViewHolderBindingImpl.OnClickListenerImpl? = null
    var dirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: InstallmentsNoteViewModel? = this.mViewModel
        // Bit 0x8 is set only by invalidateAll, so the colour is read from AppSettings on a full
        // invalidation and not when the view model or a LiveData changes.
        val textColorDirty = 8L and dirtyFlags
        val textColorValue = if (textColorDirty != 0L) AppSettings.getInstance().color else 0
        var viewModelNoteVisible: MutableLiveData<Boolean>? = null
        var listener: OnClickListenerImpl? = null
        var viewModelNoteText: MutableLiveData<CharSequence>? = null
        // Each mask is one property bit plus 0x4 and 0x8. For example, a noteText change sets 0x2;
        // 0x2 and 0xd is zero, so only valueView is rebound.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                viewModelNoteVisible = viewModel?.noteVisible
                updateLiveDataRegistration(0, viewModelNoteVisible)
                viewModelNoteVisible?.value
            }
            if (dirtyFlags and 0xeL != 0L) {
                viewModelNoteText = viewModel?.noteText
                updateLiveDataRegistration(1, viewModelNoteText)
                viewModelNoteText?.value
            }
            // the click listener is reused and only rebound to the current view model
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                listener = clickListener
                if (listener == null) {
                    listener = InstallmentsNoteViewHolderBindingImpl.OnClickListenerImpl()
                    clickListener = listener
                }
                listener.value = viewModel
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            bindBooleanValue(container, viewModelNoteVisible)
        }
        if (dirtyFlags and 0xeL != 0L) {
            bindCharSequence(valueView, viewModelNoteText)
        }
        if (dirtyFlags and 0xcL != 0L) {
            // A null listener (no view model) clears the click handling on text.
            text.setOnClickListener(listener)
        }
        if (textColorDirty != 0L) {
            text.setTextColor(textColorValue)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 8 matches every mask, so all bindings run and the text colour is reapplied.
            dirtyFlags = 8
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0
            -> {
                return onChangeViewModelNoteVisible(`object` as MutableLiveData<Boolean>, fieldId)
            }
            1
            -> {
                return onChangeViewModelNoteText(`object` as MutableLiveData<CharSequence>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelNoteVisible(
        viewModelNoteVisible: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        // Only BR._all, which LiveData changes report, sets the bit; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNoteText(
        viewModelNoteText: MutableLiveData<CharSequence>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as InstallmentsNoteViewModel?)
            return true
        }
        return false
    }

    public override fun setViewModel(viewModel: InstallmentsNoteViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x4 re-reads both LiveData and retargets the listener, but it does not touch the
            // text colour.
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views with no binding expressions fill slots 4 to 8; icon in slot 7 and note in slot
            // 8 match the ImageView and TextView casts.
            sViewsWithIds.put(R.id.guidelineLeft, 4)
            sViewsWithIds.put(R.id.guidelineRight, 5)
            sViewsWithIds.put(R.id.guidelineBottom, 6)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.icon, 7)
            sViewsWithIds.put(R.id.note, 8)
        }
    }

    init {
        this.container.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.valueView = bindings[2] as TextView
        this.valueView.setTag(null)
        this.text.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * value is set only when the view model is non-null, before the listener is attached to text.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var value: InstallmentsNoteViewModel? = null

        override fun onClick(arg0: View) {
            val permissionsViewModel = value!!.installmentsViewModel
            if (permissionsViewModel == null)
                return
            // Without installmentsViewModel nothing happens; postValue hands the true value to the
            // main thread later rather than delivering it inside the click.
            permissionsViewModel.hasError.postValue(true)
        }
    }
}
