/*
 * Binds an installment row to an InstallmentViewModel and, on click, hands the chosen installment
 * back through an Intent. Five LiveData properties are registered as local fields 0 to 4 with
 * dirty bits 0x1 to 0x10; a new view model sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears the bits under the lock and rebinds only the views whose masks match.
 * topSpacing is also observed by a hand-managed Observer tied to the hosting activity, which sets
 * the top padding of the amount text outside the binding pass.
 */
package com.ellenia.direto.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.utils.bindCharSequenceValue
import com.ellenia.direto.viewmodel.InstallmentViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * 5 is the count of observable local fields; slots 5 to 8 hold the four guidelines listed in
 * sViewsWithIds.
 */
open class InstallmentViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : InstallmentViewHolderBinding(
    bindingComponent,
    root,
    5,
    bindings[2] as ImageView,
    bindings[8] as Guideline,
    bindings[5] as Guideline,
    bindings[6] as Guideline,
    bindings[7] as Guideline,
    bindings[1] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[3] as TextView
) {
    /**
     * Slot 4, the indicator whose flag comes from hasSpacingVisible; the superclass call is not
     * given this slot, so it is kept here.
     */
    val indicatorView: View
    var clickListener: InstallmentViewHolderBindingImpl.OnClickListenerImpl? = null
    var dirtyFlags: Long = -1
    /**
     * The LiveData that topSpacingObserver is currently attached to, kept so the observer can be
     * detached before it is attached to another source.
     */
    private var topSpacingLiveData: LiveData<Int>? = null
    /**
     * Only the top padding of amount changes and the other three sides are kept; a null value
     * leaves the padding untouched.
     */
    private val topSpacingObserver = Observer<Int> { spacing ->
        if (spacing != null) {
            amount.setPadding(amount.paddingLeft, spacing, amount.paddingRight, amount.paddingBottom)
        }
    }

    /**
     * mapBindings fills 9 slots (0 to 8) from the root, and the private constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The same locked take-and-clear as in every pass: bits set while binding survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: InstallmentViewModel? = this.mViewModel
        var viewModelHasTopSpacing: MutableLiveData<Boolean>? = null
        var viewModelInstallmentLabel: MutableLiveData<CharSequence>? = null
        var viewModelInterestText: MutableLiveData<CharSequence>? = null
        var viewModelTopSpacing: LiveData<Int>? = null
        var listener: OnClickListenerImpl? = null
        var viewModelHasSpacingVisible: MutableLiveData<Boolean>? = null
        // 0x7f covers all seven bits, and each mask is one property bit plus 0x20 and 0x40. For
        // example, an interestText change sets 0x4, so only the 0x64 blocks run and only date is
        // rebound.
        if (dirtyFlags and 0x7fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                viewModelHasTopSpacing = viewModel?.hasTopSpacing
                updateLiveDataRegistration(0, viewModelHasTopSpacing)
                viewModelHasTopSpacing?.value
            }
            if (dirtyFlags and 0x62L != 0L) {
                viewModelInstallmentLabel = viewModel?.installmentLabel
                updateLiveDataRegistration(1, viewModelInstallmentLabel)
                viewModelInstallmentLabel?.value
            }
            if (dirtyFlags and 0x64L != 0L) {
                viewModelInterestText = viewModel?.interestText
                updateLiveDataRegistration(2, viewModelInterestText)
                viewModelInterestText?.value
            }
            if (dirtyFlags and 0x68L != 0L) {
                viewModelTopSpacing = viewModel?.topSpacing
                // Registered as field 3 like the other properties, but the padding itself is
                // applied by the manual observer below, not by this registration.
                updateLiveDataRegistration(3, viewModelTopSpacing)
                viewModelTopSpacing?.value
            }
            // the click listener is reused and only rebound to the current view model
            if (dirtyFlags and 0x60L != 0L && viewModel != null) {
                listener = clickListener
                if (listener == null) {
                    listener = InstallmentViewHolderBindingImpl.OnClickListenerImpl()
                    clickListener = listener
                }
                listener.value = viewModel
            }
            if (dirtyFlags and 0x70L != 0L) {
                viewModelHasSpacingVisible = viewModel?.hasSpacingVisible
                updateLiveDataRegistration(4, viewModelHasSpacingVisible)
                viewModelHasSpacingVisible?.value
            }
        }
        if (dirtyFlags and 0x61L != 0L) {
            bindBooleanValue(icon, viewModelHasTopSpacing)
        }
        if (dirtyFlags and 0x62L != 0L) {
            bindCharSequence(amount, viewModelInstallmentLabel)
        }
        if (dirtyFlags and 0x68L != 0L) {
            val amount = this.amount
            // observed with the hosting activity as lifecycle owner
            val owner = amount.findActivity()
            // The observer is detached first so that swapping view models never leaves the old
            // LiveData also writing padding. If the view has no activity or there is no LiveData,
            // nothing is observed and the padding keeps its last value.
            topSpacingLiveData?.removeObserver(topSpacingObserver)
            topSpacingLiveData = null
            if (owner != null && viewModelTopSpacing != null) {
                // LiveData.observe dispatches the current value once the activity is at least
                // started, so the padding updates without waiting for a new change.
                viewModelTopSpacing.observe(owner, topSpacingObserver)
                topSpacingLiveData = viewModelTopSpacing
            }
        }
        if (dirtyFlags and 0x60L != 0L) {
            // A null listener (no view model) clears the container's click handling.
            container.setOnClickListener(listener)
        }
        if (dirtyFlags and 0x64L != 0L) {
            bindCharSequenceValue(date, viewModelInterestText)
        }
        if (dirtyFlags and 0x70L != 0L) {
            bindBooleanValue(indicatorView, viewModelHasSpacingVisible)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x40, which matches every mask, so the next pass rebinds all
            // views.
            dirtyFlags = 64
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The ids match the updateLiveDataRegistration calls in executeBindings; unknown ids
        // return false.
        when (localFieldId) {
            0
            -> {
                return onChangeViewModelHasTopSpacing(`object` as MutableLiveData<Boolean>, fieldId)
            }
            1
            -> {
                return onChangeViewModelInstallmentLabel(`object` as MutableLiveData<CharSequence>, fieldId)
            }
            2
            -> {
                return onChangeViewModelInterestText(`object` as MutableLiveData<CharSequence>, fieldId)
            }
            3
            -> {
                return onChangeViewModelTopSpacing(`object` as MutableLiveData<Int>, fieldId)
            }
            4
            -> {
                return onChangeViewModelHasSpacingVisible(`object` as MutableLiveData<Boolean>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelHasTopSpacing(
        viewModelHasTopSpacing: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        // Only BR._all, the id that LiveData changes report, marks the bit; returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelInstallmentLabel(
        viewModelInstallmentLabel: MutableLiveData<CharSequence>,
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

    private fun onChangeViewModelInterestText(
        viewModelInterestText: MutableLiveData<CharSequence>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTopSpacing(viewModelTopSpacing: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasSpacingVisible(
        viewModelHasSpacingVisible: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as InstallmentViewModel?)
            return true
        }
        return false
    }

    public override fun setViewModel(viewModel: InstallmentViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x20 is in every property mask, so all five LiveData are re-read and both the
            // listener and the padding observer move to the new view model.
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Guidelines have no binding expressions; they fill slots 5 to 8, matching the
            // Guideline casts in the constructor.
            sViewsWithIds.put(R.id.guidelineLeft, 5)
            sViewsWithIds.put(R.id.guidelineRight, 6)
            sViewsWithIds.put(R.id.guidelineTop, 7)
            sViewsWithIds.put(R.id.guidelineBottom, 8)
        }
    }

    init {
        this.icon.setTag(null)
        this.amount.setTag(null)
        this.container.setTag(null)
        this.date.setTag(null)
        // Slot 4 is cast to a plain View, and its tag is cleared like the other bound views.
        this.indicatorView = bindings[4] as View
        this.indicatorView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Click handler on container; value is non-null whenever the listener is attached, because
     * executeBindings sets it only for a non-null view model.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var value: InstallmentViewModel? = null

        override fun onClick(arg0: View) {
            // Without installmentsViewModel the click does nothing.
            val permissionsViewModel = value!!.installmentsViewModel
            if (permissionsViewModel == null)
                return

            val installment = value!!.data.installment
            val returnIntent = Intent()
            returnIntent.putExtra("installment", installment)
            // The Intent carries data.installment under the "installment" extra; setValue can be
            // used here because click callbacks run on the main thread.
            permissionsViewModel.intentLiveData.setValue(returnIntent)
        }
    }
}
