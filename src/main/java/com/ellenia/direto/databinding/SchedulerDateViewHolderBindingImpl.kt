/*
 * Binds one scheduler date row to a SchedulerDateViewModel: dateText shows dateLabel, subtitleText
 * shows dayName, and a click on iconView toggles the date's selection. mDirtyFlags uses bit 1 for
 * dateLabel, 2 for dayName, 4 for a new view model and 8 for a full rebind. These bits are set
 * under a lock and taken by executeBindings, which rebinds only the matching views. The click
 * handler changes the model's item first and then reports the new state to the shared
 * SchedulerViewModel.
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
import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.SchedulerViewModel

/**
 * mapBindings fills 8 slots. The 2 is the number of local field ids, 0 for dateLabel and 1 for
 * dayName.
 */
class SchedulerDateViewHolderBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : SchedulerDateViewHolderBinding(component, view, 2,
    os[3] as TextView, os[4] as Guideline, os[6] as Guideline, os[5] as Guideline, os[7] as Guideline, os[1] as ImageView, os[2] as TextView) {
    /**
     * Created when the first non-null model is bound and reused afterwards, with only its model
     * replaced.
     */
    var mOnClickListener:OnClickListenerImpl? = null
    var mDirtyFlags = -1L
    constructor(component:androidx.databinding.DataBindingComponent?, view:View):this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    init {
        this.dateText.setTag(null as Any?)
        (os[0] as ConstraintLayout).setTag(null as Any?)
        this.iconView.setTag(null as Any?)
        this.subtitleText.setTag(null as Any?)
        view.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this as Any)
        this.invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags:Long
        val model:SchedulerDateViewModel?
        val string:String?
        val dateLabel:String?
        var onClickListenerImpl:OnClickListenerImpl? = null
        var liveData1:MutableLiveData<String>? = null
        var liveData2:MutableLiveData<String>? = null
        // Reading and clearing the flags together under the lock lets changes made during binding
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        model = this.viewModel
        // 15 is all four bits. Masks 13, 14 and 12 are dateLabel, dayName and no source bit, each
        // ORed with 12 (new model or full rebind). Example: flags 2 match only 14, so only
        // subtitleText is rebound.
        if ((dirtyFlags and 15) != 0L) {
            if ((dirtyFlags and 13) != 0L) {
                liveData1 = model?.dateLabel
                this.updateLiveDataRegistration(0, liveData1)
                dateLabel = liveData1?.getValue()
            } else {
                dateLabel = null
            }
            if ((dirtyFlags and 14) != 0L) {
                liveData2 = model?.dayName
                this.updateLiveDataRegistration(1, liveData2)
                string = liveData2?.getValue()
            } else {
                string = null
            }
            // With no model, onClickListenerImpl stays null and the click listener on iconView is
            // cleared below.
            if ((dirtyFlags and 12) != 0L && model != null) {
                var listener:OnClickListenerImpl? = this.mOnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    this.mOnClickListener = listener
                }
                listener.mViewModel = model
                onClickListenerImpl = listener
            }
        } else {
            // No bit set, so none of the view updates below run either.
            onClickListenerImpl = null
            dateLabel = null
            string = null
        }
        if ((dirtyFlags and 13) != 0L) {
            bindStringAttribute(this.dateText, liveData1)
        }
        if ((dirtyFlags and 12) != 0L) {
            this.iconView.setOnClickListener(onClickListenerImpl)
        }
        if ((dirtyFlags and 14) != 0L) {
            bindStringAttribute(this.subtitleText, liveData2)
        }
    }

    /**
     * True while any bit is pending.
     */
    public override fun hasPendingBindings():Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Bit 8 is in every mask, so the whole row is rebound.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        this.requestRebind()
    }

    /**
     * The local ids match the registrations in executeBindings; any other id returns false.
     */
    protected override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
        var ret:Boolean
        ret = false
        when (localFieldId) {
            0 -> ret = this.onChangeDateLabel(`object` as MutableLiveData<String>?, fieldId)
            1 -> ret = this.onChangeDayName(`object` as MutableLiveData<String>?, fieldId)
            else -> {
            }
        }
        return ret
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as SchedulerDateViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 4 rebinds both texts and the click listener.
     */
    public override fun setViewModel(viewModel:SchedulerDateViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        this.notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Sets the bit only for fieldId 0, the id that LiveData changes arrive with; any other fieldId
     * returns false.
     */
    private fun onChangeDateLabel(liveData:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeDayName(liveData:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * mViewModel is assigned before the listener reaches iconView, so onClick never finds it
     * uninitialised.
     */
    class OnClickListenerImpl : View.OnClickListener {
        lateinit  var mViewModel: SchedulerDateViewModel

        public override fun onClick(view:View) {
            val model: SchedulerDateViewModel = this.mViewModel
            // Toggle the selection of this date
            val selected:Boolean = !model.item.selected
            // The item is changed before selectDate, so scheduleDate.selected already holds the
            // new state. Example: an unselected date becomes true, the selected LiveData receives
            // true, and selectDate(true, availableDay) follows.
            model.item.selected = selected
            model.selected.setValue(selected)
            val schedulerViewModel:SchedulerViewModel = model.schedulerViewModel
            val scheduleDate:ScheduleDate = model.item
            schedulerViewModel.selectDate(scheduleDate.selected, scheduleDate.availableDay)
        }
    }

    companion object {
        /**
         * Guideline ids with no binding expression, mapped to slots 4 to 7 for the superclass
         * constructor.
         */
        val sViewsWithIds:SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineBottom, 4)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineRight, 5)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineLeft, 6)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineTop, 7)
        }
    }
}
