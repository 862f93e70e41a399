/*
 * Binds a quantity stepper layout (a primary button, a label and two image buttons) to an
 * OptionsViewModel. Each observed LiveData, the view model itself and the initial bind own one bit
 * of dirtyFlags. onFieldChange and setViewModel set bits, and executeBindings takes and clears
 * them in one locked step. It then re-reads and re-registers only the sources whose bits are set
 * before pushing values into the views. The quantity label is filled by a separate Observer tied
 * to the hosting activity, and the two nested listeners change the item amount through the view
 * model.
 */
package com.ellenia.direto.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.bindImageLevel
import com.ellenia.direto.utils.bindIntResource
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.OptionsViewModel
import com.ellenia.theReefLoungeBurger.R

class ActionsWrapperBindingImpl : ActionsWrapperBinding {
    /**
     * Created on the first bind with a non-null view model and reused afterwards; later binds only
     * swap its value.
     */
    var increaseListener: OnClickListenerImpl? = null

    var decreaseListener: OnClickListenerImpl1? = null

    /**
     * Pending-change bitmask, read and written only under synchronized(this); the bit meanings are
     * in the flag mapping at the end. The constructor replaces the -1 start value with 0x20
     * through invalidateAll.
     */
    var dirtyFlags: Long = -1L

    /**
     * Writes the observed quantity into the label; a null value sets null text rather than the
     * word null.
     */
    private val quantityObserver = Observer<Int> { quantity ->
        this.labelText.text = quantity?.toString()
    }

    /**
     * The LiveData that quantityObserver is currently attached to, kept so the next rebind can
     * detach it before observing a replacement.
     */
    private var observedQuantity: LiveData<Int>? = null

    /**
     * mapBindings collects the layout's 5 tagged views into an array indexed by slot; no views are
     * mapped by id here.
     */
    constructor(
            bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Slot 0 is the root ConstraintLayout, which has no field of its own; slots 1 to 4 become the
     * superclass views. The 4 passed to super is the number of LiveData registration slots,
     * matching localFieldId 0 to 3 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
                        bindings: Array<Any?>) : super(bindingComponent, root, 4,
            bindings[1] as Button?,
            bindings[4] as TextView?,
            bindings[3] as ImageButton?,
            bindings[2] as ImageButton?) {
        // Tags are cleared now that the views are held in fields.
        this.primaryButton.tag = null
        this.labelText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.leftButton.tag = null
        this.rightButton.tag = null
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first executeBindings; 0x20 is part of every mask there, so every branch
        // runs.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone already selects every branch.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as OptionsViewModel?)
            return true
        }
        // Any other variable id is not handled here, and false tells the caller so.
        return false
    }

    override fun setViewModel(viewModel: OptionsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every view-model LiveData and re-target both
            // click listeners.
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 buttonColor, 1
        // buttonText, 2 quantityColor, 3 quantity. A true result means a dirty bit was set and a
        // rebind is wanted.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelButtonColor(`object` as MutableLiveData<Int>?, fieldId)
            }
            1 -> {
                return onChangeViewModelButtonText(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelQuantityColor(`object` as MutableLiveData<Int>?, fieldId)
            }
            3 -> {
                return onChangeViewModelQuantity(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelButtonColor(viewModelButtonColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change; each handler ORs its own bit (here 0x1) and returns
        // true, and any other fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelButtonText(viewModelButtonText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelQuantityColor(viewModelQuantityColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelQuantity(viewModelQuantity: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var viewModelIncreaseAndroidViewViewOnClickListener: View.OnClickListener? = null
        var viewModelDecreaseAndroidViewViewOnClickListener1: View.OnClickListener? = null
        var viewModelQuantityAndroidViewViewLifecycleOwner: AppCompatActivity? = null
        var viewModelButtonColor: MutableLiveData<Int>? = null
        var viewModelButtonText: MutableLiveData<String>? = null
        var viewModelQuantityColor: MutableLiveData<Int>? = null
        var viewModelQuantity: LiveData<Int>? = null

        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val viewModel = this.mViewModel
        if (dirtyFlags and 0x3fL != 0L) {


            // Mask 0x31 means buttonColor, the view model or the initial bind. For example, after
            // setViewModel the flags are 0x10, 0x10 and 0x31 is non-zero, so slot 0 is
            // re-registered with the new view model's LiveData.
            if (dirtyFlags and 0x31L != 0L) {
                        // read viewModel.buttonColor
                    viewModelButtonColor = viewModel?.buttonColor
                        updateLiveDataRegistration(0, viewModelButtonColor)


                if (viewModelButtonColor != null) {
                    // read viewModel.buttonColor.getValue()
                    viewModelButtonColor.value
                }
            }
            if (dirtyFlags and 0x30L != 0L) {

                    // With a null view model neither listener is assigned, so the
                    // setOnClickListener calls below pass null and the buttons lose their
                    // handlers.
                    if (viewModel != null) {
                        // read viewModel::increase
                        if (increaseListener == null) {
                            increaseListener = OnClickListenerImpl()
                        }
                        // Only the target changes on later binds, so the buttons keep the same
                        // listener objects.
                        increaseListener!!.value = viewModel
                        // read viewModel::decrease
                        if (decreaseListener == null) {
                            decreaseListener = OnClickListenerImpl1()
                        }
                        decreaseListener!!.value = viewModel

                        viewModelIncreaseAndroidViewViewOnClickListener = increaseListener
                        viewModelDecreaseAndroidViewViewOnClickListener1 = decreaseListener
                    }
            }
            if (dirtyFlags and 0x32L != 0L) {

                        // read viewModel.buttonText
                        viewModelButtonText = viewModel?.buttonText
                        updateLiveDataRegistration(1, viewModelButtonText)


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonText.value
                }
            }
            if (dirtyFlags and 0x34L != 0L) {


                        // read viewModel.quantityColor
                        viewModelQuantityColor = viewModel?.quantityColor
                        updateLiveDataRegistration(2, viewModelQuantityColor)


                if (viewModelQuantityColor != null) {
                    // read viewModel.quantityColor.getValue()
                    viewModelQuantityColor.value
                }
            }
            if (dirtyFlags and 0x38L != 0L) {


                        // read viewModel.quantity
                        viewModelQuantity = viewModel?.quantity
                        updateLiveDataRegistration(3, viewModelQuantity)


                if (viewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    viewModelQuantity.value
                }
            }
        }
        // Views are written only after all sources are read, each under the same mask its source
        // was read with.
        if (dirtyFlags and 0x32L != 0L) {
            bindStringAttribute(this.primaryButton, viewModelButtonText)
        }
        if (dirtyFlags and 0x31L != 0L) {

            bindIntResource(this.primaryButton, viewModelButtonColor)
        }
        if (dirtyFlags and 0x20L != 0L) {

                // Static drawables, set on the first pass only.
                this.primaryButton.background = AppCompatResources.getDrawable(primaryButton.context, R.drawable.rounded_corners_with_ripple)!!


                // leftButton shows the add icon, matching the increase listener it receives below.
                this.leftButton.setImageDrawable(
                        DrawableHelper.tintWithAppColor(
                                AppCompatResources.getDrawable(leftButton.context, R.drawable.ic_add_circle)!!
                        )
                )
        }
        if (dirtyFlags and 0x38L != 0L) {

                                // The label's hosting activity serves as lifecycle owner; if none
                                // is found or quantity is null, the label is left unobserved.
                                viewModelQuantityAndroidViewViewLifecycleOwner = labelText.findActivity()

                        // Detaches from the previous LiveData first, otherwise an old view model's
                        // quantity could keep writing into the label after a rebind.
                        observedQuantity?.removeObserver(quantityObserver)
                        observedQuantity = null
                        if (viewModelQuantityAndroidViewViewLifecycleOwner != null && viewModelQuantity != null) {
                            // shows the current quantity in the label
                            viewModelQuantity.observe(viewModelQuantityAndroidViewViewLifecycleOwner, quantityObserver)
                            observedQuantity = viewModelQuantity
                        }

        }
        if (dirtyFlags and 0x30L != 0L) {

                // rightButton receives the decrease listener.
                this.leftButton.setOnClickListener(viewModelIncreaseAndroidViewViewOnClickListener)
                this.rightButton.setOnClickListener(viewModelDecreaseAndroidViewViewOnClickListener1)
        }
        if (dirtyFlags and 0x34L != 0L) {

                // rightButton's image level follows quantityColor.
                bindImageLevel(this.rightButton, viewModelQuantityColor)
        }
    }

    /**
     * Increase adds one to the item's amount and reports the result. For example, amount 2 becomes
     * 3 and updateQuantity(3) is called. With no item, or a null amount (which stays null),
     * updateQuantity receives the default 1.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var value: OptionsViewModel? = null

        override fun onClick(arg0: View) {
            // value is always set to a non-null view model before executeBindings attaches this
            // listener.
            val viewModel = value!!
            val properties: ItemWithProperties? = viewModel.itemWithProperties
            var newQuantity: Int? = null
            val item: Item? = properties?.item
            var quantity = 1
            if (item != null) {
                if (properties != null) {
                    val currentQuantity = properties.item?.amount
                    if (currentQuantity != null) {
                        newQuantity = currentQuantity + 1
                    }
                }
                item.amount = newQuantity
            }
            val updatedQuantity = viewModel.itemWithProperties?.item?.amount
            if (updatedQuantity != null) {
                quantity = updatedQuantity
            }
            viewModel.updateQuantity(quantity)
            viewModel.trackItemEvent("change_amount")
        }
    }
    /**
     * Decrease lowers the item's amount by one, but only while the shown quantity is above a floor
     * of 1, or of 0 while editing; otherwise the click does nothing.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var value: OptionsViewModel? = null

        override fun onClick(arg0: View) {
            val viewModel = value!!
            // lowest quantity the item may be decreased to
            var quantity = if (!viewModel.isEditing) 1 else 0
            // The floor test reads viewModel.quantity, while the decrement works on the item's
            // amount; a null quantity counts as 1. Not editing, quantity 1 is not above 1, so
            // nothing happens. Editing, 1 > 0, so amount 1 becomes 0 and updateQuantity(0) is
            // called.
            val currentQuantity = viewModel.quantity.value as Int?
            if ((currentQuantity ?: 1) > quantity) {
                val properties: ItemWithProperties? = viewModel.itemWithProperties
                var newQuantity: Int? = null
                val item: Item? = properties?.item
                if (item != null) {
                    if (properties != null) {
                        val itemQuantity = properties.item?.amount
                        if (itemQuantity != null) {
                            newQuantity = itemQuantity - 1
                        }
                    }
                    item.amount = newQuantity
                }
                val updatedQuantity = viewModel.itemWithProperties?.item?.amount
                if (updatedQuantity != null) {
                    // quantity still holds the floor when there is no item or its amount is null,
                    // so while editing with no item updateQuantity(0) is sent.
                    quantity = updatedQuantity
                }
                viewModel.updateQuantity(quantity)
                viewModel.trackItemEvent("change_amount")
            }
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.buttonColor
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.quantityColor
        flag 3 (0x8L): viewModel.quantity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/

}
