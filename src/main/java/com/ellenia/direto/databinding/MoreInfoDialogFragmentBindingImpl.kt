/*
 * Binds a MoreInfoDialogViewModel's LiveData fields and a shared app color to the views of a
 * dialog layout, and wires three click handlers that start dial, e-mail or WhatsApp intents. Each
 * observed LiveData has a local id from 0 to 15 and a matching bit in mDirtyFlags. A change
 * arrives through onFieldChange, sets that bit and leads to a rebind. setViewModel sets bit
 * 0x10000 and invalidateAll sets 0x20000, and each binding mask includes whichever of these it
 * depends on. executeBindings takes and clears the flags under a lock, re-reads only the dirty
 * sources, re-registers their observers and then updates only the views whose masks match.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindProgressColor
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.utils.bindStringProperty
import com.ellenia.direto.viewmodel.MoreInfoDialogViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * Takes the view array built by mapBindings and casts each index to the view type the superclass
 * expects, so indexes and types must agree with the layout. The 16 passed up is the number of
 * observable local fields, matching the ids 0 to 15 handled in onFieldChange.
 */
class MoreInfoDialogFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : MoreInfoDialogFragmentBinding(
    bindingComponent,
    root,
    16,
    bindings[10] as TextView,
    bindings[26] as ImageView,
    bindings[27] as TextView,
    bindings[9] as ConstraintLayout,
    bindings[17] as View,
    bindings[13] as View,
    bindings[8] as TextView,
    bindings[11] as ConstraintLayout,
    bindings[7] as TextView,
    bindings[25] as TextView,
    bindings[5] as ConstraintLayout,
    bindings[6] as ImageView,
    bindings[31] as TextView,
    bindings[19] as TextView,
    bindings[23] as Group,
    bindings[18] as AppCompatImageView,
    bindings[34] as Guideline,
    bindings[32] as Guideline,
    bindings[35] as Guideline,
    bindings[33] as Guideline,
    bindings[1] as ProgressBar,
    bindings[20] as TextView,
    bindings[30] as TextView,
    bindings[16] as TextView,
    bindings[22] as Group,
    bindings[15] as AppCompatImageView,
    bindings[28] as TextView,
    bindings[4] as TextView,
    bindings[3] as ImageView,
    bindings[24] as TextView,
    bindings[2] as ConstraintLayout,
    bindings[29] as TextView,
    bindings[14] as TextView,
    bindings[21] as Group,
    bindings[12] as AppCompatImageView,
) {

    /**
     * mapBindings walks the root's tree and fills an array of 36 slots. Indexes 0 to 23 are found
     * by layout tags, and indexes 24 to 35 by the ids listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds),
    )

    /**
     * Cached phone listener, reused across rebinds. executeBindings only points it at the current
     * view model instead of allocating a new one.
     */
    @JvmField
    var mViewModelOpenPhoneListener: OnClickListenerImpl? = null

    /**
     * Cached e-mail listener, reused across rebinds in the same way as the phone listener.
     */
    @JvmField
    var mViewModelOpenEmailListener: OnClickListenerImpl1? = null

    /**
     * Cached WhatsApp listener, reused across rebinds in the same way as the phone listener.
     */
    @JvmField
    var mViewModelOpenWhatsAppListener: OnClickListenerImpl2? = null

    /**
     * Bit set of pending work. Bits 0x1 through 0x8000 are the sixteen LiveData fields, 0x10000 is
     * a new view model and 0x20000 is a full invalidation. It starts at -1, with every bit set,
     * until init calls invalidateAll, which replaces it with 0x20000. Every read and write of it
     * happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        // Clears the tags that mapBindings used to find the 24 bound views, from titleText through
        // footerIcon plus the root layout at index 0.
        titleText.tag = null
        header.tag = null
        divider.tag = null
        overlay.tag = null
        subtitleText.tag = null
        content.tag = null
        messageText.tag = null
        footer.tag = null
        closeIcon.tag = null
        actionText.tag = null
        actionGroup.tag = null
        infoIcon.tag = null
        progressBar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        errorText.tag = null
        retryText.tag = null
        retryGroup.tag = null
        secondaryIcon.tag = null
        captionText.tag = null
        thumbnail.tag = null
        bottomBar.tag = null
        footerText.tag = null
        footerGroup.tag = null
        footerIcon.tag = null
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first full bind. With the flags at 0x20000, every block in executeBindings
        // whose mask contains that bit runs, and every mask there does contain it.
        invalidateAll()
    }

    /**
     * Only variable id 4 is accepted. Any other id returns false, so the caller knows the value
     * was not consumed. A value under id 4 that is not a MoreInfoDialogViewModel fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as MoreInfoDialogViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: MoreInfoDialogViewModel?) {
        // The field is assigned before the flag is raised, so the pass triggered below reads the
        // new model.
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x10000 is part of every view-model mask (0x3xxxx). The next pass therefore
            // re-reads all fifteen view-model LiveData fields and rebinds the click listeners. The
            // color mask 0x20100 lacks this bit, so the color source is not re-read.
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        // Tells listeners on this binding that property 4 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any single-field bits that were pending. Those
            // bits are redundant because 0x20000 already selects every block.
            mDirtyFlags = 0x20000L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including the starting value of -1.
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes a change to its handler by the local id that was given to updateLiveDataRegistration.
     * Ids 0 to 15 each map to one LiveData, and an unknown id returns false. For example, id 4
     * (loading) ends up setting bit 0x10.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeViewModelContactsVisibleNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            1 ->
                return onChangeViewModelHasWhatsAppNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            2 ->
                return onChangeViewModelHasWhatsAppAndOtherNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            3 ->
                return onChangeViewModelHasPhoneAndEmailNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            4 ->
                return onChangeViewModelLoadingNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            5 ->
                return onChangeViewModelAddressTextNotifyMAndroidDataLiveDataString(
                    `object` as MutableLiveData<String>?, fieldId)
            6 ->
                return onChangeViewModelHasPhoneNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            7 ->
                return onChangeViewModelHasEmailNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            8 ->
                return onChangeViewModelLiveDataColorLiveDataNotifyMAndroidDataInt(
                    `object` as MutableLiveData<Int>?, fieldId)
            9 ->
                return onChangeViewModelFeeLabelHiddenNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            10 ->
                return onChangeViewModelAddressVisibleNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            11 ->
                return onChangeViewModelDeliveryTimeNotifyMAndroidDataLiveDataString(
                    `object` as MutableLiveData<String>?, fieldId)
            12 ->
                return onChangeViewModelNotesNotifyMAndroidDataLiveDataString(
                    `object` as MutableLiveData<String>?, fieldId)
            13 ->
                return onChangeViewModelMessageNotifyMAndroidDataLiveDataString(
                    `object` as MutableLiveData<String>?, fieldId)
            14 ->
                return onChangeViewModelContentVisibleNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
            15 ->
                return onChangeViewModelDeliveryTimeVisibleNotifyMAndroidDataLiveDataBoolean(
                    `object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelContactsVisibleNotifyMAndroidDataLiveDataBoolean(
        viewModelContactsVisible: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        // Marks bit 0x1 only when fieldId is 0. For any other fieldId it returns false and leaves
        // the flags untouched. Returning true tells the base class that a rebind is needed. The
        // other fifteen handlers follow the same pattern, each setting bit 1 shl id, from 0x2 up
        // to 0x8000.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasWhatsAppNotifyMAndroidDataLiveDataBoolean(
        viewModelHasWhatsApp: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasWhatsAppAndOtherNotifyMAndroidDataLiveDataBoolean(
        viewModelHasWhatsAppAndOther: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasPhoneAndEmailNotifyMAndroidDataLiveDataBoolean(
        viewModelHasPhoneAndEmail: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoadingNotifyMAndroidDataLiveDataBoolean(
        viewModelLoading: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAddressTextNotifyMAndroidDataLiveDataString(
        viewModelAddressText: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasPhoneNotifyMAndroidDataLiveDataBoolean(
        viewModelHasPhone: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasEmailNotifyMAndroidDataLiveDataBoolean(
        viewModelHasEmail: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 belongs to the color LiveData taken from AppSettings, not to the view model, which
     * is why its masks leave out 0x10000.
     */
    private fun onChangeViewModelLiveDataColorLiveDataNotifyMAndroidDataInt(
        liveDataColorLiveData: MutableLiveData<Int>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFeeLabelHiddenNotifyMAndroidDataLiveDataBoolean(
        viewModelFeeLabelHidden: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAddressVisibleNotifyMAndroidDataLiveDataBoolean(
        viewModelAddressVisible: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDeliveryTimeNotifyMAndroidDataLiveDataString(
        viewModelDeliveryTime: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNotesNotifyMAndroidDataLiveDataString(
        viewModelNotes: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMessageNotifyMAndroidDataLiveDataString(
        viewModelMessage: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelContentVisibleNotifyMAndroidDataLiveDataBoolean(
        viewModelContentVisible: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDeliveryTimeVisibleNotifyMAndroidDataLiveDataBoolean(
        viewModelDeliveryTimeVisible: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Snapshots and zeroes the flags under one lock. A change that lands while the views
            // are being bound sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel is called meanwhile.
        val viewModel = mViewModel
        var colorLiveData: MutableLiveData<Int>? = null
        var viewModelContactsVisible: MutableLiveData<Boolean>? = null
        var viewModelHasWhatsApp: MutableLiveData<Boolean>? = null
        var viewModelHasWhatsAppAndOther: MutableLiveData<Boolean>? = null
        var viewModelHasPhoneAndEmail: MutableLiveData<Boolean>? = null
        var viewModelLoading: MutableLiveData<Boolean>? = null
        var viewModelAddressText: MutableLiveData<String>? = null
        var viewModelHasPhone: MutableLiveData<Boolean>? = null
        var viewModelHasEmail: MutableLiveData<Boolean>? = null
        var viewModelFeeLabelHidden: MutableLiveData<Boolean>? = null
        var viewModelAddressVisible: MutableLiveData<Boolean>? = null
        var viewModelDeliveryTime: MutableLiveData<String>? = null
        var viewModelNotes: MutableLiveData<String>? = null
        var viewModelMessage: MutableLiveData<String>? = null
        var viewModelContentVisible: MutableLiveData<Boolean>? = null
        var viewModelDeliveryTimeVisible: MutableLiveData<Boolean>? = null
        var phoneClickListener: OnClickListenerImpl? = null
        var emailClickListener: OnClickListenerImpl1? = null
        var whatsAppClickListener: OnClickListenerImpl2? = null

        // 0x20100 means either the color field bit or a full invalidation. Re-registering under id
        // 8 keeps the observer attached to whatever LiveData AppSettings returns at this moment.
        if (dirtyFlags and 0x20100L != 0L) {
            // read AppSettings color
            colorLiveData = AppSettings.getInstance().colorLiveData
            updateLiveDataRegistration(8, colorLiveData)
            colorLiveData?.value
        }

        // 0x3feff covers every bit except 0x100: any view-model field, a new view model or a full
        // invalidation. When only the color has changed, this whole read block is skipped.
        if (dirtyFlags and 0x3feffL != 0L) {
            // Each inner mask is the field's own bit ORed with 0x30000. Example: loading changes,
            // so the flags are 0x10. Then 0x10 & 0x3feff is nonzero and 0x10 & 0x30010 is nonzero,
            // while 0x10 & 0x30001 is zero. Only loading is re-read, and only progressBar is
            // rebound below.
            if (dirtyFlags and 0x30001L != 0L) {
                if (viewModel != null) {
                    // read viewModel.contactsVisible
                    viewModelContactsVisible = viewModel.contactsVisible
                }
                // With no view model the registration is made with null, so id 0 stops pointing at
                // the previous model's LiveData. The same happens for every other field read in
                // this block.
                updateLiveDataRegistration(0, viewModelContactsVisible)
                viewModelContactsVisible?.value
            }
            if (dirtyFlags and 0x30002L != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasWhatsApp
                    viewModelHasWhatsApp = viewModel.hasWhatsApp
                }
                updateLiveDataRegistration(1, viewModelHasWhatsApp)
                viewModelHasWhatsApp?.value
            }
            if (dirtyFlags and 0x30004L != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasWhatsAppAndOther
                    viewModelHasWhatsAppAndOther = viewModel.hasWhatsAppAndOther
                }
                updateLiveDataRegistration(2, viewModelHasWhatsAppAndOther)
                viewModelHasWhatsAppAndOther?.value
            }
            if (dirtyFlags and 0x30008L != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasPhoneAndEmail
                    viewModelHasPhoneAndEmail = viewModel.hasPhoneAndEmail
                }
                updateLiveDataRegistration(3, viewModelHasPhoneAndEmail)
                viewModelHasPhoneAndEmail?.value
            }
            // The listeners depend only on the view model itself, through bits 0x10000 and
            // 0x20000. With a null view model all three locals stay null, and the
            // setOnClickListener calls further down then clear the handlers.
            if (dirtyFlags and 0x30000L != 0L && viewModel != null) {
                phoneClickListener = mViewModelOpenPhoneListener
                if (phoneClickListener == null) {
                    phoneClickListener = OnClickListenerImpl()
                    mViewModelOpenPhoneListener = phoneClickListener
                }
                // The same listener instance is kept and only its target view model changes. The
                // e-mail and WhatsApp listeners below are handled the same way.
                phoneClickListener.value = viewModel
                emailClickListener = mViewModelOpenEmailListener
                if (emailClickListener == null) {
                    emailClickListener = OnClickListenerImpl1()
                    mViewModelOpenEmailListener = emailClickListener
                }
                emailClickListener.value = viewModel
                whatsAppClickListener = mViewModelOpenWhatsAppListener
                if (whatsAppClickListener == null) {
                    whatsAppClickListener = OnClickListenerImpl2()
                    mViewModelOpenWhatsAppListener = whatsAppClickListener
                }
                whatsAppClickListener.value = viewModel
            }
            if (dirtyFlags and 0x30010L != 0L) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading
                }
                updateLiveDataRegistration(4, viewModelLoading)
                viewModelLoading?.value
            }
            if (dirtyFlags and 0x30020L != 0L) {
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText = viewModel.addressText
                }
                updateLiveDataRegistration(5, viewModelAddressText)
                viewModelAddressText?.value
            }
            if (dirtyFlags and 0x30040L != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasPhone
                    viewModelHasPhone = viewModel.hasPhone
                }
                updateLiveDataRegistration(6, viewModelHasPhone)
                viewModelHasPhone?.value
            }
            if (dirtyFlags and 0x30080L != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasEmail
                    viewModelHasEmail = viewModel.hasEmail
                }
                updateLiveDataRegistration(7, viewModelHasEmail)
                viewModelHasEmail?.value
            }
            if (dirtyFlags and 0x30200L != 0L) {
                if (viewModel != null) {
                    // read viewModel.feeLabelHidden
                    viewModelFeeLabelHidden = viewModel.feeLabelHidden
                }
                updateLiveDataRegistration(9, viewModelFeeLabelHidden)
                viewModelFeeLabelHidden?.value
            }
            if (dirtyFlags and 0x30400L != 0L) {
                if (viewModel != null) {
                    // read viewModel.addressVisible
                    viewModelAddressVisible = viewModel.addressVisible
                }
                updateLiveDataRegistration(10, viewModelAddressVisible)
                viewModelAddressVisible?.value
            }
            if (dirtyFlags and 0x30800L != 0L) {
                if (viewModel != null) {
                    // read viewModel.deliveryTime
                    viewModelDeliveryTime = viewModel.deliveryTime
                }
                updateLiveDataRegistration(11, viewModelDeliveryTime)
                viewModelDeliveryTime?.value
            }
            if (dirtyFlags and 0x31000L != 0L) {
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.notes
                }
                updateLiveDataRegistration(12, viewModelNotes)
                viewModelNotes?.value
            }
            if (dirtyFlags and 0x32000L != 0L) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message
                }
                updateLiveDataRegistration(13, viewModelMessage)
                viewModelMessage?.value
            }
            if (dirtyFlags and 0x34000L != 0L) {
                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.contentVisible
                }
                updateLiveDataRegistration(14, viewModelContentVisible)
                viewModelContentVisible?.value
            }
            if (dirtyFlags and 0x38000L != 0L) {
                if (viewModel != null) {
                    // read viewModel.deliveryTimeVisible
                    viewModelDeliveryTimeVisible = viewModel.deliveryTimeVisible
                }
                updateLiveDataRegistration(15, viewModelDeliveryTimeVisible)
                viewModelDeliveryTimeVisible?.value
            }
        }

        // Each view uses the same mask as its source in the read block, so a view is touched only
        // when its source was re-read. A source left null because there is no view model is passed
        // on as null.
        if (dirtyFlags and 0x30020L != 0L) {
            bindStringAttribute(titleText, viewModelAddressText)
        }
        if (dirtyFlags and 0x30400L != 0L) {
            bindBooleanValue(header, viewModelAddressVisible)
        }
        if (dirtyFlags and 0x30008L != 0L) {
            bindBooleanValue(divider, viewModelHasPhoneAndEmail)
        }
        if (dirtyFlags and 0x30004L != 0L) {
            bindBooleanValue(overlay, viewModelHasWhatsAppAndOther)
        }
        if (dirtyFlags and 0x30200L != 0L) {
            bindBooleanValue(subtitleText, viewModelFeeLabelHidden)
        }
        if (dirtyFlags and 0x30001L != 0L) {
            bindBooleanValue(content, viewModelContactsVisible)
        }
        if (dirtyFlags and 0x32000L != 0L) {
            bindStringProperty(messageText, viewModelMessage)
        }
        if (dirtyFlags and 0x34000L != 0L) {
            bindBooleanValue(footer, viewModelContentVisible)
        }
        // Runs only on a full invalidation. It tints the icon backgrounds with fixed resource
        // colors and sets three text colors from AppSettings' current color. That color is a plain
        // read and is not registered here, so a later color change reaches these texts only on the
        // next invalidateAll.
        if (dirtyFlags and 0x20000L != 0L) {
            closeIcon.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(closeIcon.getContext(), R.drawable.ic_motorcycle)!!,
                getColorFromResource(closeIcon, R.color.warmGray)))
            actionText.setTextColor(AppSettings.getInstance().color)
            infoIcon.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(infoIcon.getContext(), R.drawable.ic_mail)!!,
                getColorFromResource(infoIcon, R.color.dark_gray)))
            retryText.setTextColor(AppSettings.getInstance().color)
            secondaryIcon.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(secondaryIcon.getContext(), R.drawable.ic_phone)!!,
                getColorFromResource(secondaryIcon, R.color.dark_gray)))
            thumbnail.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.ic_clock_white)!!,
                getColorFromResource(thumbnail, R.color.warmGray)))
            footerText.setTextColor(AppSettings.getInstance().color)
            footerIcon.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(footerIcon.getContext(), R.drawable.ic_whatsapp)!!,
                getColorFromResource(footerIcon, R.color.dark_gray)))
        }
        // Attaches the e-mail listener to actionText, the phone listener to retryText and the
        // WhatsApp listener to footerText.
        if (dirtyFlags and 0x30000L != 0L) {
            actionText.setOnClickListener(emailClickListener)
            retryText.setOnClickListener(phoneClickListener)
            footerText.setOnClickListener(whatsAppClickListener)
        }
        if (dirtyFlags and 0x30080L != 0L) {
            bindBooleanValue(actionGroup, viewModelHasEmail)
        }
        if (dirtyFlags and 0x30010L != 0L) {
            bindBooleanValue(progressBar, viewModelLoading)
        }
        if (dirtyFlags and 0x20100L != 0L) {
            // Applies the color only when the color LiveData exists. A null source leaves the
            // progress bar's color as it was.
            colorLiveData?.let { bindProgressColor(progressBar, it) }
        }
        if (dirtyFlags and 0x31000L != 0L) {
            bindStringProperty(errorText, viewModelNotes)
        }
        if (dirtyFlags and 0x30040L != 0L) {
            bindBooleanValue(retryGroup, viewModelHasPhone)
        }
        if (dirtyFlags and 0x30800L != 0L) {
            bindStringAttribute(captionText, viewModelDeliveryTime)
        }
        if (dirtyFlags and 0x38000L != 0L) {
            bindBooleanValue(bottomBar, viewModelDeliveryTimeVisible)
        }
        if (dirtyFlags and 0x30002L != 0L) {
            bindBooleanValue(footerGroup, viewModelHasWhatsApp)
        }
    }

    // Opens the WhatsApp contact and asks the dialog to close.
    class OnClickListenerImpl2 : View.OnClickListener {
        /**
         * Target view model. executeBindings sets it before the listener is attached to a view,
         * and onClick requires it to be non-null.
         */
        @JvmField
        var value: MoreInfoDialogViewModel? = null

        /**
         * Does nothing when whatsAppNumber is empty. Otherwise it starts the intent through the
         * activity found from the clicked view. If no activity is found, no intent starts, but
         * dismiss is still posted. postValue hands true to the main thread later rather than
         * setting it synchronously.
         */
        override fun onClick(view: View) {
            val viewModel = value!!
            if (viewModel.whatsAppNumber.length > 0) {
                val activity = view.findActivity()
                activity?.startActivity(IntentsFactory.createWhatsAppIntent(viewModel.whatsAppNumber))
                viewModel.dismiss.postValue(true)
            }
        }
    }

    // Opens the e-mail contact and asks the dialog to close.
    class OnClickListenerImpl1 : View.OnClickListener {
        /**
         * Target view model for the e-mail handler, set by executeBindings in the same way as the
         * WhatsApp listener's.
         */
        @JvmField
        var value: MoreInfoDialogViewModel? = null

        /**
         * Follows the same flow as the WhatsApp handler, keyed on emailAddress and building an
         * e-mail intent. An empty address leaves both the activity and dismiss untouched.
         */
        override fun onClick(view: View) {
            val viewModel = value!!
            if (viewModel.emailAddress.length > 0) {
                val activity = view.findActivity()
                activity?.startActivity(IntentsFactory.createEmailIntent(viewModel.emailAddress))
                viewModel.dismiss.postValue(true)
            }
        }
    }

    // Opens the phone contact and asks the dialog to close.
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Target view model for the phone handler, set by executeBindings in the same way as the
         * other two listeners'.
         */
        @JvmField
        var value: MoreInfoDialogViewModel? = null

        /**
         * Follows the same flow as the WhatsApp handler, keyed on phoneNumber and building a dial
         * intent. An empty number makes the click do nothing.
         */
        override fun onClick(view: View) {
            val viewModel = value!!
            if (viewModel.phoneNumber.length > 0) {
                val activity = view.findActivity()
                activity?.startActivity(IntentsFactory.createDialIntent(viewModel.phoneNumber))
                viewModel.dismiss.postValue(true)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.waitingTimeLabel, 24)
            put(R.id.deliveryFeeLabel, 25)
            put(R.id.addressIcon, 26)
            put(R.id.addressLabel, 27)
            put(R.id.subtitle, 28)
            put(R.id.whatsApp, 29)
            put(R.id.phone, 30)
            put(R.id.email, 31)
            put(R.id.guidelineLeft, 32)
            put(R.id.guidelineTop, 33)
            put(R.id.guidelineBottom, 34)
            put(R.id.guidelineRight, 35)
        }
    }
}
