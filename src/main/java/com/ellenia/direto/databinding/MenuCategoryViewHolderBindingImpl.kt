/*
 * Binds a MenuCategoryViewModel to a category row. Seven LiveData fields are local fields 0–6, and
 * a change to any of them sets its own bit. A new view model sets 0x80 and invalidateAll sets
 * 0x100. executeBindings snapshots and clears the bits, re-reads the matching LiveData, and passes
 * them to the com.ellenia.direto.utils helpers. The itemCount LiveData also drives itemContainer's
 * clickability through itemCountObserver, attached with the hosting activity as lifecycle owner.
 * Clicks on itemContainer go through a reused OnClickListenerImpl that calls onCategoryClicked.
 */
package com.ellenia.direto.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.activityOf
import com.ellenia.theReefLoungeBurger.R

/**
 * 7 is the number of observable local fields. Slot 1 is itemContainer, slot 3 nameText and slot 2
 * countText.
 */
class MenuCategoryViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    `_bindings`: Array<Any?>
) : MenuCategoryViewHolderBinding(bindingComponent, root, 7, `_bindings`[1] as ConstraintLayout,
        `_bindings`[3] as TextView, `_bindings`[2] as TextView) {
    /**
     * Bits: 0x1 showNormalStyle, 0x2 bottomPadding, 0x4 showHighlightStyle, 0x8
     * categoryDescription, 0x10 itemCount, 0x20 topPadding, 0x40 name, 0x80 view model, 0x100 full
     * rebind. Init replaces the start value through invalidateAll, and all access is locked.
     */
    var _dirtyFlags: Long = -1L

    /**
     * Image in slot 4, driven by the itemCount flag.
     */
    val mboundView4: ImageView

    /**
     * View in slot 5, driven by showHighlightStyle.
     */
    val mboundView5: View

    /**
     * Reused across rebinds; only its value changes.
     */
    var viewModelClickListenerOnClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * it == true maps both null and false to not clickable.
     */
    private val itemCountObserver = Observer<Boolean> { itemContainer.isClickable = it == true }

    /**
     * The LiveData that itemCountObserver is attached to, kept so the next rebind can detach it
     * first.
     */
    private var observedItemCount: MutableLiveData<Boolean>? = null

    /**
     * 6 slots and no id map, so every bound view is found by its layout tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    /**
     * The layout tags are cleared once mapBindings has read them, and root is then tagged with
     * this binding.
     */
    init {
        this.itemContainer.setTag(null)
        (_bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView4 = _bindings[4] as ImageView
            this.mboundView4.setTag(null)
        this.mboundView5 = _bindings[5] as View
            this.mboundView5.setTag(null)
        this.nameText.setTag(null)
        this.countText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * 256 is bit 0x100, which every mask in executeBindings contains (e.g. 0x181 and 0x100), so
     * everything is rebound.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                _dirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * True while any bit remains unconsumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 4 is handled; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as com.ellenia.direto.viewmodel.MenuCategoryViewModel?)
            return true
        }
        return false
    }

    /**
     * 0x80 is in every field mask, so a new view model re-reads all seven LiveData and the click
     * target.
     */
    override fun setViewModel(viewModel: com.ellenia.direto.viewmodel.MenuCategoryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x80L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The cases must match the slots used in executeBindings: 0 showNormalStyle, 1 bottomPadding,
     * 2 showHighlightStyle, 3 categoryDescription, 4 itemCount, 5 topPadding, 6 name. Unknown ids
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelShowNormalStyle((`object` as androidx.lifecycle.MutableLiveData<Boolean>), fieldId)
            }
            1 -> {
                return onChangeViewModelBottomPadding((`object` as androidx.lifecycle.MutableLiveData<Int>), fieldId)
            }
            2 -> {
                return onChangeViewModelShowHighlightStyle((`object` as androidx.lifecycle.MutableLiveData<Boolean>), fieldId)
            }
            3 -> {
                return onChangeViewModelCategoryDescription((`object` as androidx.lifecycle.MutableLiveData<String>), fieldId)
            }
            4 -> {
                return onChangeViewModelItemCount((`object` as androidx.lifecycle.MutableLiveData<Boolean>), fieldId)
            }
            5 -> {
                return onChangeViewModelTopPadding((`object` as androidx.lifecycle.MutableLiveData<Int>), fieldId)
            }
            6 -> {
                return onChangeViewModelName((`object` as androidx.lifecycle.MutableLiveData<String>), fieldId)
            }
        }
        return false
    }

    /**
     * Reacts only to fieldId 0. For example, a new showNormalStyle value sets 0x1, which matches
     * 0x181, so only nameText's boolean binding reruns.
     */
    private fun onChangeViewModelShowNormalStyle(ViewModelShowNormalStyle: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelBottomPadding(ViewModelBottomPadding: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelShowHighlightStyle(ViewModelShowHighlightStyle: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCategoryDescription(ViewModelCategoryDescription: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x10 reruns the 0x190 block, which re-attaches itemCountObserver and rebinds
     * mboundView4.
     */
    private fun onChangeViewModelItemCount(ViewModelItemCount: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelTopPadding(ViewModelTopPadding: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelName(ViewModelName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    
    /**
     * The bits are taken and zeroed under the lock, so concurrent changes cause another pass
     * rather than being lost.
     */
    override fun executeBindings(): Unit {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        var viewModelShowNormalStyle: MutableLiveData<Boolean>? = null
        var viewModelCategoryDescription: MutableLiveData<String>? = null
        var viewModelBottomPadding: MutableLiveData<Int>? = null
        var viewModelClickListenerOnClickAndroidViewViewOnClickListener_1: OnClickListenerImpl? = null
        var viewModelTopPadding: MutableLiveData<Int>? = null
        var ViewModelShowNormalStyleGetValue: Boolean? = null
        var viewModelShowHighlightStyle: MutableLiveData<Boolean>? = null
        var ViewModelItemCountGetValue: Boolean? = null
        var viewModelItemCount: MutableLiveData<Boolean>? = null
        var viewModelName: MutableLiveData<String>? = null
        var ViewModelNameGetValue: String? = null

        // 0x1ff covers all nine bits. Each nested read pairs one field bit with 0x180.
        if ((dirtyFlags and 0x1ffL) != 0L) {


            if ((dirtyFlags and 0x181L) != 0L) {

                    // read viewModel.showNormalStyle
                    viewModelShowNormalStyle = mViewModel?.showNormalStyle
                // With no view model the argument is null, which removes the earlier registration
                // for slot 0.
                updateLiveDataRegistration(0, viewModelShowNormalStyle)


                if (viewModelShowNormalStyle != null) {
                    // read viewModel.showNormalStyle.getValue()
                    ViewModelShowNormalStyleGetValue = viewModelShowNormalStyle.value
                }
            }
            if ((dirtyFlags and 0x182L) != 0L) {

                    // read viewModel.bottomPadding
                    viewModelBottomPadding = mViewModel?.bottomPadding
                updateLiveDataRegistration(1, viewModelBottomPadding)


                if (viewModelBottomPadding != null) {
                    // read viewModel.bottomPadding.getValue()
                    viewModelBottomPadding.value
                }
            }
            // A null mViewModel leaves the local listener null, so itemContainer's click listener
            // is cleared below.
            if ((dirtyFlags and 0x180L) != 0L) {

                    // read viewModel
                    mViewModel?.let {
                        // read (viewModel::onCategoryClicked)
                        var listener = viewModelClickListenerOnClickAndroidViewViewOnClickListener
                        if (listener == null) {
                            listener = OnClickListenerImpl()
                            viewModelClickListenerOnClickAndroidViewViewOnClickListener = listener
                        }
                        listener.value = it
                        viewModelClickListenerOnClickAndroidViewViewOnClickListener_1 = listener
                    }
            }
            if ((dirtyFlags and 0x184L) != 0L) {

                    // read viewModel.showHighlightStyle
                    viewModelShowHighlightStyle = mViewModel?.showHighlightStyle
                updateLiveDataRegistration(2, viewModelShowHighlightStyle)


                if (viewModelShowHighlightStyle != null) {
                    // read viewModel.showHighlightStyle.getValue()
                    viewModelShowHighlightStyle.value
                }
            }
            if ((dirtyFlags and 0x188L) != 0L) {

                    // read viewModel.categoryDescription
                    viewModelCategoryDescription = mViewModel?.categoryDescription
                updateLiveDataRegistration(3, viewModelCategoryDescription)


                if (viewModelCategoryDescription != null) {
                    // read viewModel.categoryDescription.getValue()
                    viewModelCategoryDescription.value
                }
            }
            if ((dirtyFlags and 0x190L) != 0L) {

                    // read viewModel.itemCount
                    viewModelItemCount = mViewModel?.itemCount
                updateLiveDataRegistration(4, viewModelItemCount)


                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.getValue()
                    ViewModelItemCountGetValue = viewModelItemCount.value
                }
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {

                    // read viewModel.topPadding
                    viewModelTopPadding = mViewModel?.topPadding
                updateLiveDataRegistration(5, viewModelTopPadding)


                if (viewModelTopPadding != null) {
                    // read viewModel.topPadding.getValue()
                    viewModelTopPadding.value
                }
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {

                    // read viewModel.name
                    viewModelName = mViewModel?.name
                updateLiveDataRegistration(6, viewModelName)


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    ViewModelNameGetValue = viewModelName.value
                }
            }
        }
        if ((dirtyFlags and 0x182L) != 0L) {

            // bindIntAttribute receives the bottomPadding LiveData itself, or null without a view
            // model.
            com.ellenia.direto.utils.bindIntAttribute(this.itemContainer, viewModelBottomPadding)
        }
        if ((dirtyFlags and 0x190L) != 0L) {

            // follow the flag for as long as the hosting activity lives
            val itemContainerView = this.itemContainer
            val activity: AppCompatActivity? = itemContainerView.activityOf()
            // Detaching first keeps one itemCount source at most. If activityOf() yields null or
            // itemCount is absent, clickability keeps its last value. LiveData.observe ends the
            // subscription when the activity is destroyed.
            observedItemCount?.removeObserver(itemCountObserver)
            observedItemCount = null
            if (activity != null && viewModelItemCount != null) {
                viewModelItemCount.observe(activity, itemCountObserver)
                observedItemCount = viewModelItemCount
            }
            // The same itemCount LiveData is also passed to mboundView4 through bindBooleanValue.
            com.ellenia.direto.utils.bindBooleanValue(this.mboundView4, viewModelItemCount)
        }
        if ((dirtyFlags and 0x180L) != 0L) {

            this.itemContainer.setOnClickListener(viewModelClickListenerOnClickAndroidViewViewOnClickListener_1)
        }
        if ((dirtyFlags and 0x188L) != 0L) {

            // nameText gets categoryDescription first and then, in the 0x181 block,
            // showNormalStyle. A full rebind applies both in that order.
            com.ellenia.direto.utils.bindStringProperty(this.nameText, viewModelCategoryDescription)
        }
        if ((dirtyFlags and 0x181L) != 0L) {

            com.ellenia.direto.utils.bindBooleanValue(this.nameText, viewModelShowNormalStyle)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {

            com.ellenia.direto.utils.bindStringAttribute(this.countText, viewModelName)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {

            // Runs only with a topPadding LiveData. When the view model is null, bindMarginTop is
            // skipped and the margin keeps its last value.
            viewModelTopPadding?.let { com.ellenia.direto.utils.bindMarginTop(this.countText, it) }
        }
        if ((dirtyFlags and 0x184L) != 0L) {

            // showHighlightStyle is passed to mboundView5 as a LiveData, or as null when there is
            // no view model.
            com.ellenia.direto.utils.bindBooleanValue(this.mboundView5, viewModelShowHighlightStyle)
        }
    }
    // Listener Stub Implementations
    public class OnClickListenerImpl() : android.view.View.OnClickListener{
        /**
         * Target view model of the click, set in executeBindings before the listener is attached.
         */
        var value: com.ellenia.direto.viewmodel.MenuCategoryViewModel? = null
        override fun onClick(arg0: android.view.View) : Unit{
            // Passes the clicked view to onCategoryClicked of the current value.
            value!!.onCategoryClicked(arg0)
        }
    }
}
