/*
 * Binds the new-card screen's layout to a NewCardViewModel and to two included layouts: one driven
 * by a SelectInstallmentViewModel and one by an AddDocumentToInvoiceViewModel. The public
 * constructor maps the inflated view tree into an array, and the private constructor casts each
 * slot of that array to a typed view. The init block then registers the included bindings and
 * schedules a full rebind. Setters and LiveData change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views each bit covers, while five small listener classes receive the card view
 * model during binding and forward taps to it.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.tracker
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.NonSwipableViewPager
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Objects

/**
 * Receives the mapped view array and casts each slot to the typed view the base class expects. The
 * slot numbers must agree with sViewsWithIds and sIncludes: for example, slot 24 holds the view
 * registered for R.id.viewpager and slot 21 the one for R.id.toolbar. The 9 passed to the base
 * class matches the nine LiveData slots, 0 to 8, that onFieldChange and updateLiveDataRegistration
 * use.
 */
class NewCardFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : NewCardFragmentBinding(
    bindingComponent,
    root,
    9,
    os[2] as AppCompatButton,
    os[7] as ConstraintLayout,
    os[8] as ImageView,
    os[14] as Group,
    os[6] as CheckBox,
    os[9] as TextView,
    os[26] as TextView,
    os[16] as android.view.View,
    os[15] as android.view.View,
    os[23] as ScrollView,
    os[25] as DeliveryTextView,
    os[18] as android.view.View,
    os[13] as Group,
    os[12] as ConstraintLayout,
    os[4] as FloatingActionButton,
    os[17] as android.view.View,
    os[3] as FloatingActionButton,
    os[10] as CheckBox,
    os[5] as ImageButton,
    os[22] as ImageButton,
    os[11] as ConstraintLayout,
    os[21] as Toolbar,
    os[24] as NonSwipableViewPager,
    os[0] as ConstraintLayout
) {

    /**
     * mapBindings walks root and fills a 27-slot array, the same size given to sIncludes, which
     * the private constructor then unpacks into typed views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
    )

    /**
     * All five listener fields start null. executeBindings creates each one the first time a
     * non-null card view model is bound, then reuses it and only replaces its value on later
     * passes.
     */
    @JvmField
    var addCardClickListener: AddCardClickListener? = null

    @JvmField
    var setBillingAddressClickListener: SetBillingAddressClickListener? = null

    @JvmField
    var cancelClickListener: CancelClickListener? = null

    @JvmField
    var finalizeClickListener: FinalizeClickListener? = null

    @JvmField
    var billingAddressClickListener: BillingAddressClickListener? = null

    /**
     * Binding of the included select_installment layout, which mapBindings places in slot 19 as
     * sIncludes requests.
     */
    @JvmField
    val selectInstallmentBinding: SelectInstallmentBinding = os[19] as SelectInstallmentBinding

    /**
     * Pending-change bitmask. Bits 0x1 to 0x100 mark the nine card LiveData fields; 0x200, 0x400
     * and 0x800 mark the three view model setters; 0x1000 marks a full invalidation. The starting
     * value of -1 is replaced by 0x1000 when the init block calls invalidateAll, and every read or
     * write happens inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1

    companion object {
        /**
         * Maps view ids to their slot in the mapped array, so mapBindings stores those views at
         * the indices the private constructor casts.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Declares two include sites among the 27 slots. The layout at slot 11 includes
         * select_installment, whose binding goes to slot 19; the layout at slot 12 includes
         * add_document_to_invoice, whose binding goes to slot 20.
         */
        private val sIncludes =
            ViewDataBinding.IncludedLayouts(0x1b).apply {
                setIncludes(11, arrayOf("select_installment"), intArrayOf(19), intArrayOf(R.layout.select_installment))
                setIncludes(12, arrayOf("add_document_to_invoice"), intArrayOf(20), intArrayOf(R.layout.add_document_to_invoice))
            }


        init {
            sViewsWithIds.put(R.id.viewpager, 0x18)
            sViewsWithIds.put(R.id.cardScrollView, 0x17)
            sViewsWithIds.put(R.id.finishOrder, 0x12)
            sViewsWithIds.put(R.id.phonyForm, 0x11)
            sViewsWithIds.put(R.id.cardPreview, 0x10)
            sViewsWithIds.put(R.id.cardPreviewBack, 0xf)
            sViewsWithIds.put(R.id.securityInfo, 0x16)
            sViewsWithIds.put(R.id.toolbar, 0x15)
            sViewsWithIds.put(R.id.billingAddressTitle, 0x1a)
            sViewsWithIds.put(R.id.fieldError, 0x19)
        }
    }

    /**
     * Must stay declared above the init block. Kotlin runs property initializers and init blocks
     * in source order, so moving it below would leave it unset when setContainedBinding and
     * invalidateAll use it.
     */
    @JvmField
    val addDocumentToInvoiceBinding: AddDocumentToInvoiceBinding =
        os[20] as AddDocumentToInvoiceBinding

    /**
     * Runs after every property above is initialized. Each bound view's tag is reset to null once
     * mapping is done, and both included bindings are registered as contained bindings of this
     * one. setRootTag then links this binding to root before invalidateAll schedules the first
     * full pass.
     */
    init {
        this.addCardButton.tag = null
        this.cardContainer.tag = null
        this.cardIcon.tag = null
        this.cardLoading.tag = null
        this.checkbox.tag = null
        this.description.tag = null
        this.installmentGroup.tag = null
        this.installmentLayout.tag = null
        this.plusInstallmentFab.tag = null
        (os[1] as ConstraintLayout).tag = null

        setContainedBinding(selectInstallmentBinding)
        setContainedBinding(addDocumentToInvoiceBinding)

        subtractInstallmentFab.tag = null
        this.templateButton.tag = null
        this.templateFormButton.tag = null
        this.viewCardDocument.tag = null
        this.viewScreen.tag = null

        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x1000 rather than OR-ing it in. This is enough because every mask
     * tested in executeBindings includes that bit. The included bindings are invalidated too, then
     * a rebind is requested.
     */
    override fun invalidateAll() = synchronized(this) { dirtyFlags = 0x1000 }.also {
        selectInstallmentBinding.invalidateAll()
        addDocumentToInvoiceBinding.invalidateAll()
        requestRebind()
    }

    /**
     * True while this binding has any dirty bit or either included binding still has work, so a
     * caller waiting on pending bindings also waits for the includes.
     */
    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }
            || selectInstallmentBinding.hasPendingBindings()
            || addDocumentToInvoiceBinding.hasPendingBindings()

    /**
     * Returns true only for the three known variable ids, and false for any other id to signal it
     * was not handled. A wrong object type for a known id fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 3 is the binding variable id of cardViewModel
        if (3 == variableId) {
            setCardViewModel(variable as NewCardViewModel?)
            return true
        }
        // 1 is the binding variable id of addDocumentViewModel
        if (1 == variableId) {
            setAddDocumentViewModel(variable as AddDocumentToInvoiceViewModel?)
            return true
        }
        // 2 is the binding variable id of selectInstallmentViewModel
        if (2 == variableId) {
            setSelectInstallmentViewModel(variable as SelectInstallmentViewModel?)
            return true
        }
        return false
    }

    /**
     * Sets bit 0x800, which every card-related mask in executeBindings contains. The next pass
     * therefore re-reads all nine LiveData fields and refreshes the click listeners from the new
     * view model.
     */
    override fun setCardViewModel(cardViewModel: NewCardViewModel?) {
        this.mCardViewModel = cardViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x800 }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Bit 0x400 only affects the document include: the 0x1400 mask in executeBindings passes vm on
     * to addDocumentToInvoiceBinding.
     */
    override fun setAddDocumentViewModel(vm: AddDocumentToInvoiceViewModel?) {
        mAddDocumentViewModel = vm
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400 }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 0x200 is tested only by the 0x1200 mask, which passes this view model on to
     * selectInstallmentBinding.
     */
    override fun setSelectInstallmentViewModel(selectInstallmentViewModel: SelectInstallmentViewModel?) {
        this.mSelectInstallmentViewModel = selectInstallmentViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x200 }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * index is the slot given to updateLiveDataRegistration, from 0 (holderNameVisible) to 8
     * (cvvVisible), and each slot maps to bit 1 shl index. Only fieldId 0 sets the bit and returns
     * true, which lets a rebind follow; other field ids and unknown slots return false. For
     * example, an addressText update arrives as index 1 and sets 0x2.
     */
    override fun onFieldChange(index: Int, ref: Any, fieldId: Int): Boolean {
        when (index) {
            0 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }.let { true }
                    } else false
                }

            1 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }.let { true }
                    } else false
                }

            2 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x4 }.let { true }
                    } else false
                }

            3 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x8 }.let { true }
                    } else false
                }

            4 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x10 }.let { true }
                    } else false
                }

            5 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x20 }.let { true }
                    } else false
                }

            6 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x40 }.let { true }
                    } else false
                }

            7 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x80 }.let { true }
                    } else false
                }

            8 ->
                (ref as MutableLiveData<*>).let {
                    return if (fieldId == 0) {
                        synchronized(this) { dirtyFlags = dirtyFlags or 0x100 }.let { true }
                    } else false
                }

            else -> return false
        }
    }

    /**
     * Worked case: if only addressText changed, flags is 0x2, so of the 0x18xx branches only
     * 0x1802 runs and only the description text is rebound. After setCardViewModel, flags is 0x800
     * and every card branch runs, while the include view models stay untouched because 0x1200 and
     * 0x1400 are both clear.
     */
    override fun executeBindings() {
        // Takes and clears the bits in one locked step. A change reported while this pass runs
        // therefore sets fresh bits for another pass instead of being lost.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val installmentVm = mSelectInstallmentViewModel
        val docVm = mAddDocumentViewModel
        val cardVm = mCardViewModel
        // The theme color is read from AppSettings only on a full invalidation. Otherwise color
        // stays 0 and is never applied, because the tint step at the end also checks themed.
        val themed = (flags and 0x1000L) != 0L
        val color = if (themed) {
            AppSettings.getInstance().color
        } else {
            0
        }
        val installments = (flags and 0x1200L) != 0L
        val document = (flags and 0x1400L) != 0L
        var clickListener: AddCardClickListener? = null
        var clickListener2: SetBillingAddressClickListener? = null
        var cancelListener: CancelClickListener? = null
        var finalizeListener: FinalizeClickListener? = null
        var billingListener: BillingAddressClickListener? = null
        var holderNameVisible: MutableLiveData<Boolean>? = null
        var addressText: MutableLiveData<CharSequence>? = null
        var loadingVisible: MutableLiveData<Boolean>? = null
        var cardIconData: LiveData<Drawable>? = null
        var addressMarginPx: LiveData<Int>? = null
        var savedAddressVisible: LiveData<Boolean>? = null
        var documentVisible: MutableLiveData<Boolean>? = null
        var expiryVisible: MutableLiveData<Boolean>? = null
        var cvvVisible: MutableLiveData<Boolean>? = null
        // 0x19ff is the union of the nine LiveData bits with 0x800 and 0x1000. Each inner mask
        // picks one field, re-fetches it from cardVm and re-registers it in its slot, so later
        // changes reach onFieldChange. When cardVm is null, the slot is passed null.
        if ((flags and 0x19ffL) != 0L) {
            if ((flags and 0x1801L) != 0L) {
                holderNameVisible = cardVm?.holderNameVisible
                updateLiveDataRegistration(0, holderNameVisible)
                holderNameVisible?.value
            }
            if ((flags and 0x1802L) != 0L) {
                addressText = cardVm?.addressText
                updateLiveDataRegistration(1, addressText)
                addressText?.value
            }
            // Listeners are built only for a non-null cardVm, because each listener's lateinit
            // value must be set before any click. With a null cardVm they stay null here, so the
            // 0x1800 step below passes null to setOnClickListener and removes the click handlers.
            if ((flags and 0x1800L) != 0L && cardVm != null) {
                clickListener = addCardClickListener ?: AddCardClickListener().also {
                    addCardClickListener = it
                }
                clickListener.value = cardVm
                clickListener2 = setBillingAddressClickListener ?: SetBillingAddressClickListener().also {
                    setBillingAddressClickListener = it
                }
                clickListener2.value = cardVm
                cancelListener = cancelClickListener ?: CancelClickListener().also {
                    cancelClickListener = it
                }
                cancelListener.value = cardVm
                finalizeListener = finalizeClickListener ?: FinalizeClickListener().also {
                    finalizeClickListener = it
                }
                finalizeListener.value = cardVm
                billingListener = billingAddressClickListener ?: BillingAddressClickListener().also {
                    billingAddressClickListener = it
                }
                billingListener.value = cardVm
            }
            if ((flags and 0x1804L) != 0L) {
                loadingVisible = cardVm?.loadingVisible
                updateLiveDataRegistration(2, loadingVisible)
                loadingVisible?.value
            }
            if ((flags and 0x1808L) != 0L) {
                cardIconData = cardVm?.cardIcon
                updateLiveDataRegistration(3, cardIconData)
                cardIconData?.value
            }
            if ((flags and 0x1810L) != 0L) {
                addressMarginPx = cardVm?.addressMarginPx
                updateLiveDataRegistration(4, addressMarginPx)
                addressMarginPx?.value
            }
            if ((flags and 0x1820L) != 0L) {
                savedAddressVisible = cardVm?._savedAddressVisible
                updateLiveDataRegistration(5, savedAddressVisible)
                savedAddressVisible?.value
            }
            if ((flags and 0x1840L) != 0L) {
                documentVisible = cardVm?.documentVisible
                updateLiveDataRegistration(6, documentVisible)
                documentVisible?.value
            }
            if ((flags and 0x1880L) != 0L) {
                expiryVisible = cardVm?.expiryVisible
                updateLiveDataRegistration(7, expiryVisible)
                expiryVisible?.value
            }
            if ((flags and 0x1900L) != 0L) {
                cvvVisible = cardVm?.cvvVisible
                updateLiveDataRegistration(8, cvvVisible)
                cvvVisible?.value
            }
        }
        // The icon drawable is set as the button's left compound drawable. The observer uses the
        // hosting activity as its lifecycle owner, and nothing is observed when the button has no
        // activity.
        if ((flags and 0x1808L) != 0L) {
            val button = addCardButton
            val activity = button.findActivity()
            if (activity != null) {
                cardIconData!!.observe(activity) {
                    button.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }
            }
        }
        // Wires taps to the card view model. cardContainer opens the address picker, checkbox runs
        // the billing-address toggle, plusInstallmentFab goes to the previous step,
        // subtractInstallmentFab goes to the next step, and templateButton updates
        // cardNumberRequired.
        if ((flags and 0x1800L) != 0L) {
            cardContainer.setOnClickListener(cancelListener)
            checkbox.setOnClickListener(billingListener)
            plusInstallmentFab.setOnClickListener(clickListener)
            subtractInstallmentFab.setOnClickListener(finalizeListener)
            templateButton.setOnClickListener(clickListener2)
        }
        if ((flags and 0x1880L) != 0L) {
            bindBooleanValue(cardIcon, expiryVisible)
        }
        // The single cvvVisible LiveData drives the boolean binding of cardLoading,
        // installmentLayout and templateButton together.
        if ((flags and 0x1900L) != 0L) {
            bindBooleanValue(cardLoading, cvvVisible)
            bindBooleanValue(cardLoading, cvvVisible)
            bindBooleanValue(installmentLayout, cvvVisible)
            bindBooleanValue(templateButton, cvvVisible)
        }
        if ((flags and 0x1801L) != 0L) {
            bindBooleanValue(checkbox, holderNameVisible)
        }
        // Keeps the checkbox's checked state in step with _savedAddressVisible while the activity
        // lives. BillingAddressClickListener sets that LiveData to false when the box is cleared.
        if ((flags and 0x1820L) != 0L) {
            val checkBox = checkbox
            val activity = checkBox.findActivity()
            if (activity != null && savedAddressVisible != null) {
                savedAddressVisible.observe(activity) { checkBox.isChecked = it }
            }
        }
        if ((flags and 0x1802L) != 0L) {
            bindCharSequence(description, addressText)
        }
        // addressMarginPx is applied as the padding between description's text and its compound
        // drawables, again through an activity-scoped observer.
        if ((flags and 0x1810L) != 0L) {
            val textView = description
            val activity = textView.findActivity()
            if (activity != null && addressMarginPx != null) {
                addressMarginPx.observe(activity) { textView.compoundDrawablePadding = it }
            }
        }
        // documentVisible drives both installmentGroup and viewCardDocument.
        if ((flags and 0x1840L) != 0L) {
            bindBooleanValue(installmentGroup, documentVisible)
            bindBooleanValue(viewCardDocument, documentVisible)
        }
        // Each include receives its view model only when the matching setter or a full
        // invalidation set its bit.
        if (installments) {
            selectInstallmentBinding.setViewModel(installmentVm)
        }
        if (document) {
            addDocumentToInvoiceBinding.setViewModel(docVm)
        }
        if ((flags and 0x1804L) != 0L) {
            bindBooleanValue(subtractInstallmentFab, loadingVisible)
        }
        // imageTintList exists from API level 21 (0x15), so older devices skip the tint.
        if (themed && Build.VERSION.SDK_INT >= 0x15) {
            templateFormButton.imageTintList =
                ColorStateList.valueOf(color)
        }
        // Runs the includes' pending bindings now, after their view models were set above, so they
        // update in this same pass.
        executeBindingsOn(selectInstallmentBinding)
        executeBindingsOn(addDocumentToInvoiceBinding)
    }

    /**
     * Forwards a tap to openAddressPicker on the bound card view model. value is assigned in
     * executeBindings before the listener is attached, so a click before that assignment would
     * throw.
     */
    class CancelClickListener : View.OnClickListener {
        lateinit var value: NewCardViewModel

        override fun onClick(view: View) {
            value.openAddressPicker()
        }
    }

    /**
     * Reads the checkbox's new checked state after tracking the tap. If checked, it sets
     * awaitingAddressResult and opens the address picker; if unchecked, it hides the saved address
     * and calls setAddress with the view model's current address. A view that is not a CheckBox
     * counts as unchecked.
     */
    class BillingAddressClickListener : View.OnClickListener {
        lateinit var value: NewCardViewModel

        override fun onClick(view: View) {
            value.let {
                Objects.requireNonNull(it)
                val box = view as? CheckBox
                val checked = box?.isChecked ?: false
                it.tracker().track("add_card", "set_billing_address")
                if (checked) {
                    it.awaitingAddressResult = true
                    it.openAddressPicker()
                } else {
                    it._savedAddressVisible.setValue(false)
                    it.setAddress(it.address)
                }
            }
        }
    }

    /**
     * Moves the bound card view model to its next step on each tap.
     */
    class FinalizeClickListener : View.OnClickListener {
        lateinit var value: NewCardViewModel

        override fun onClick(view: View) {
            value.goToNextStep()
        }
    }

    /**
     * Copies the tapped CheckBox's checked state into cardNumberRequired, tracking the event only
     * when the box is checked. Any view that is not a CheckBox sets cardNumberRequired to false.
     */
    class SetBillingAddressClickListener : View.OnClickListener {
        lateinit var value: NewCardViewModel

        override fun onClick(view: View) {
            value.let {
                Objects.requireNonNull(it)
                val box = view as? CheckBox
                val checked = if (box == null) false else box.isChecked
                if (checked) {
                    it.tracker().track("add_card", "finalize")
                }
                it.cardNumberRequired = checked
            }
        }
    }

    /**
     * Moves the bound card view model back one step on each tap.
     */
    class AddCardClickListener : View.OnClickListener {
        lateinit var value: NewCardViewModel

        override fun onClick(view: View) {
            value.goToPreviousStep()
        }
    }
}
