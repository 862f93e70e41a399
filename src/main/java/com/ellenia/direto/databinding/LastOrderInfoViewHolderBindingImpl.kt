/*
 * Binds a LastOrderInfoViewModel to a last-order row. Six LiveData fields of the view model are
 * registered as local fields 0–5, and a change to any of them sets its own bit in _dirtyFlags. Bit
 * 0x40 marks a new view model and bit 0x80 marks a full rebind. executeBindings takes and clears
 * those bits under the instance lock, re-reads only the LiveData whose masks match, and hands them
 * to the com.ellenia.direto.utils binding helpers. The status image is fed by iconObserver, which
 * is attached to the icon LiveData with the hosting activity as lifecycle owner. Clicks on the
 * load layout go through one reused OnClickListenerImpl that calls the current view model.
 */
package com.ellenia.direto.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.activityOf

/**
 * The superclass receives 6 as the number of observable local fields, plus the views cast out of
 * _bindings by slot. Slots 9–13 come from sViewsWithIds: for example, slot 13 is R.id.bottom,
 * which is passed as the first Guideline. These casts hold only while the layout keeps that slot
 * mapping.
 */
class LastOrderInfoViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    `_bindings`: Array<Any?>
) : LastOrderInfoViewHolderBinding(bindingComponent, root, 6, `_bindings`[13] as Guideline,
        `_bindings`[8] as ImageView, `_bindings`[10] as Guideline,
        `_bindings`[2] as TextView, `_bindings`[1] as TextView,
        `_bindings`[11] as Guideline, `_bindings`[4] as TextView,
        `_bindings`[7] as ConstraintLayout, `_bindings`[5] as ImageView,
        `_bindings`[3] as TextView, `_bindings`[9] as TextView,
        `_bindings`[12] as Guideline, `_bindings`[6] as TextView) {
    /**
     * Pending-work bits: 0x1 note, 0x2 orderNumber, 0x4 paid, 0x8 total, 0x10 icon, 0x20
     * deliveryType, 0x40 view model, 0x80 full rebind. The starting value has every bit set, but
     * init overwrites it through invalidateAll. Every read and write happens inside
     * synchronized(this).
     */
    var _dirtyFlags: Long = -1L

    /**
     * Listener kept across rebinds so that only its target view model changes. It stays null until
     * a non-null view model is first bound.
     */
    var viewModelClickListenerOnClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * A single observer instance, so removeObserver in executeBindings can find it again. Each
     * emitted drawable, including null, is put straight into the status image.
     */
    private val iconObserver = Observer<Drawable> { orderViewStatusImageView.setImageDrawable(it) }

    /**
     * The LiveData that iconObserver is currently attached to, or null. The next rebind uses it to
     * detach before attaching to a new source.
     */
    private var observedIcon: LiveData<Drawable>? = null

    /**
     * mapBindings scans root into 14 slots. It uses sViewsWithIds for the views that are known
     * only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

    init {
        // mapBindings has already read the layout tags into slots, so they are cleared here before
        // root is tagged with this binding.
        this.iconView.setTag(null)
        (_bindings[0] as ConstraintLayout).setTag(null)
        this.orderNumberView.setTag(null)
        this.orderPaymentView.setTag(null)
        this.orderPriceTextView.setTag(null)
        this.orderViewLoadLayout.setTag(null)
        this.orderViewStatusImageView.setTag(null)
        this.orderViewStatusTextView.setTag(null)
        this.orderViewValueStringTextView.setTag(null)
        root.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this)
        // Makes the first executeBindings run every block, including the chevron background that
        // only a full rebind sets.
        invalidateAll()
    }

    /**
     * Assigns 0x80 instead of OR-ing it, since every block's mask contains 0x80 and other pending
     * bits add nothing. For example, 0xc1 and 0x80 is nonzero, so the note block runs too.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                _dirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * True while any bit is set, that is, until executeBindings has taken the latest changes.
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
     * Only variable id 4 is handled. Returning false for any other id tells the caller that this
     * layout has no such variable. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 0x40 appears in every field mask (0xc1 through 0xe0), so a new view model re-reads all
     * six LiveData and the click target. The chevron block, whose mask is 0x80, does not run.
     */
    override fun setViewModel(viewModel: com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 note, 1
     * orderNumber, 2 paid, 3 total, 4 icon, 5 deliveryType). These cases and casts must stay in
     * step with those slots. An unknown id returns false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelNote((`object` as androidx.lifecycle.MutableLiveData<String>), fieldId)
            }
            1 -> {
                return onChangeViewModelOrderNumber((`object` as androidx.lifecycle.MutableLiveData<String>), fieldId)
            }
            2 -> {
                return onChangeViewModelPaid((`object` as androidx.lifecycle.MutableLiveData<Boolean>), fieldId)
            }
            3 -> {
                return onChangeViewModelTotal((`object` as androidx.lifecycle.MutableLiveData<String>), fieldId)
            }
            4 -> {
                return onChangeViewModelIcon((`object` as androidx.lifecycle.MutableLiveData<Drawable>), fieldId)
            }
            5 -> {
                return onChangeViewModelDeliveryType((`object` as androidx.lifecycle.MutableLiveData<String>), fieldId)
            }
        }
        return false
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-value change a LiveData reports. It sets
     * its own bit and returns true to ask for a rebind. For example, a new note value sets 0x1, so
     * only the outer 0xff block, the 0xc1 read and the status text are redone.
     */
    private fun onChangeViewModelNote(ViewModelNote: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelOrderNumber(ViewModelOrderNumber: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPaid(ViewModelPaid: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelTotal(ViewModelTotal: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x10 reruns the 0xd0 block, which detaches and re-attaches iconObserver on the same
     * LiveData.
     */
    private fun onChangeViewModelIcon(ViewModelIcon: MutableLiveData<Drawable>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelDeliveryType(ViewModelDeliveryType: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    
    /**
     * Copying and clearing the bits in one locked step means a change that arrives during this
     * pass sets fresh bits and causes another pass instead of being lost.
     */
    override fun executeBindings(): Unit {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        var ViewModelPaidGetValue: Boolean? = null
        var viewModelDeliveryType: MutableLiveData<String>? = null
        var viewModelNote: MutableLiveData<String>? = null
        var viewModelClickListenerOnClickAndroidViewViewOnClickListener_1: OnClickListenerImpl? = null
        var ViewModelDeliveryTypeGetValue: String? = null
        var viewModelIcon: LiveData<Drawable>? = null
        var ViewModelTotalGetValue: String? = null
        var viewModelTotal: MutableLiveData<String>? = null
        var ViewModelNoteGetValue: String? = null
        var viewModelOrderNumber: MutableLiveData<String>? = null
        var ViewModelOrderNumberGetValue: String? = null
        var viewModelPaid: MutableLiveData<Boolean>? = null

        // 0xff covers every bit. Each nested read tests its own field bit plus 0xc0, so it also
        // runs after a new view model or a full rebind.
        if ((dirtyFlags and 0xffL) != 0L) {


            if ((dirtyFlags and 0xc1L) != 0L) {

                    // read viewModel.note
                    viewModelNote = mViewModel?.note
                // With a null view model this passes null, which drops the earlier note
                // registration for slot 0.
                updateLiveDataRegistration(0, viewModelNote)


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    ViewModelNoteGetValue = viewModelNote.value
                }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {

                    // read viewModel.orderNumber
                    viewModelOrderNumber = mViewModel?.orderNumber
                updateLiveDataRegistration(1, viewModelOrderNumber)


                if (viewModelOrderNumber != null) {
                    // read viewModel.orderNumber.getValue()
                    ViewModelOrderNumberGetValue = viewModelOrderNumber.value
                }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {

                    // read viewModel.paid
                    viewModelPaid = mViewModel?.paid
                updateLiveDataRegistration(2, viewModelPaid)


                if (viewModelPaid != null) {
                    // read viewModel.paid.getValue()
                    ViewModelPaidGetValue = viewModelPaid.value
                }
            }
            // A null mViewModel leaves the local listener null, and setOnClickListener below then
            // clears the click handler on the load layout.
            if ((dirtyFlags and 0xc0L) != 0L) {

                    // read viewModel
                    mViewModel?.let {
                        // read (viewModel::onLastOrderSumaryClicked)
                        var listener = viewModelClickListenerOnClickAndroidViewViewOnClickListener
                        if (listener == null) {
                            listener = OnClickListenerImpl()
                            viewModelClickListenerOnClickAndroidViewViewOnClickListener = listener
                        }
                        listener.value = it
                        viewModelClickListenerOnClickAndroidViewViewOnClickListener_1 = listener
                    }
            }
            if ((dirtyFlags and 0xc8L) != 0L) {

                    // read viewModel.total
                    viewModelTotal = mViewModel?.total
                updateLiveDataRegistration(3, viewModelTotal)


                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    ViewModelTotalGetValue = viewModelTotal.value
                }
            }
            if ((dirtyFlags and 0xd0L) != 0L) {

                    // read viewModel.icon
                    viewModelIcon = mViewModel?.icon
                updateLiveDataRegistration(4, viewModelIcon)


                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIcon.value
                }
            }
            if ((dirtyFlags and 0xe0L) != 0L) {

                    // read viewModel.deliveryType
                    viewModelDeliveryType = mViewModel?.deliveryType
                updateLiveDataRegistration(5, viewModelDeliveryType)


                if (viewModelDeliveryType != null) {
                    // read viewModel.deliveryType.getValue()
                    ViewModelDeliveryTypeGetValue = viewModelDeliveryType.value
                }
            }
        }
        // Runs only when the full-rebind bit is set, because the chevron drawable depends on no
        // view model field.
        if ((dirtyFlags and 0x80L) != 0L) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_chevron_right_without_padding)!!
                val androidxAppcompatContentResResourcesGetDrawableChevronImageGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), com.ellenia.theReefLoungeBurger.R.drawable.ic_chevron_right_without_padding)!!
                // read DrawableHelper.tintWithAppColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_chevron_right_without_padding)!!)
                val tintedChevronDrawable = com.ellenia.direto.helpers.DrawableHelper.tintWithAppColor(androidxAppcompatContentResResourcesGetDrawableChevronImageGetContextR)
            iconView.background = tintedChevronDrawable
        }
        // Each helper receives the LiveData object itself, not its value. It receives null when
        // there is no view model.
        if ((dirtyFlags and 0xc2L) != 0L) {

            com.ellenia.direto.utils.bindStringAttribute(this.orderPaymentView, viewModelOrderNumber)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {

            com.ellenia.direto.utils.bindStringAttribute(this.orderPriceTextView, viewModelDeliveryType)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {

            com.ellenia.direto.utils.bindBooleanValue(this.orderNumberView, viewModelPaid)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {

            this.orderViewLoadLayout.setOnClickListener(viewModelClickListenerOnClickAndroidViewViewOnClickListener_1)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {

            // follow the current icon while the hosting activity lives, until the next rebind
            val storeImageView = this.orderViewStatusImageView
            val activity: AppCompatActivity? = storeImageView.activityOf()
            // Detaching first keeps at most one icon LiveData driving the image. If activityOf()
            // yields null or there is no icon LiveData, nothing is observed and the image keeps
            // its last drawable. LiveData.observe drops the subscription when the activity is
            // destroyed.
            observedIcon?.removeObserver(iconObserver)
            observedIcon = null
            if (activity != null && viewModelIcon != null) {
                viewModelIcon.observe(activity, iconObserver)
                observedIcon = viewModelIcon
            }
        }
        if ((dirtyFlags and 0xc1L) != 0L) {

            com.ellenia.direto.utils.bindStringAttribute(this.orderViewStatusTextView, viewModelNote)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {

            com.ellenia.direto.utils.bindStringAttribute(this.orderViewValueStringTextView, viewModelTotal)
        }
    }
    // Listener Stub Implementations
    public class OnClickListenerImpl() : android.view.View.OnClickListener{
        /**
         * Target of the click. executeBindings sets it before the listener is attached to the load
         * layout.
         */
        var value: com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel? = null
        override fun onClick(arg0: android.view.View) : Unit{
            // Passes the clicked view to onLastOrderSumaryClicked of the current value.
            value!!.onLastOrderSumaryClicked(arg0)
        }
    }
    /**
     * Maps the ids of views without binding expressions to slots 9–13. For example, R.id.text goes
     * to slot 9, which the constructor passes as a TextView.
     */
    companion object {
        @JvmField
        val sViewsWithIds : android.util.SparseIntArray
        init {
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.text, 9)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.left, 10)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.right, 11)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.top, 12)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.bottom, 13)
        }

    }
}
