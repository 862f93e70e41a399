/*
 * Binds one order-status row to an OrderStatusViewModel by observing ten LiveData values of the
 * model and copying them into the mapped views whenever the binding library calls executeBindings.
 * Each source owns one bit in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers
 * set bits under a lock, and executeBindings takes and clears them, then updates only the views
 * whose mask matches. The icon LiveData is also observed directly against the hosting activity,
 * and that observer, not a bind helper, sets statusIcon's drawable. Clicking the status container
 * passes the model to OnClickListenerImpl, which may start another activity.
 */
package com.ellenia.direto.databinding

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.utils.bindCharSequenceValue
import com.ellenia.direto.utils.bindImageSource
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.widgets.RoundCornersButton

/**
 * os is the 26-slot array from mapBindings, and the superclass takes the views at fixed indices.
 * The 10 is the number of local field ids, 0 to 9, that onFieldChange handles. Slots 18 to 25 are
 * filled through sViewsWithIds, the rest from the layout's binding tags.
 */
class OrderStatusViewHolderBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : OrderStatusViewHolderBinding(component, view, 10,
    os[25] as RoundCornersButton, os[14] as LinearLayout, os[22] as ImageView, os[8] as TextView, os[6] as View, os[3] as TextView,
    os[19] as Guideline, os[20] as Guideline, os[21] as Guideline, os[18] as Guideline, os[1] as ImageView,
    os[12] as ProgressBar, os[11] as ProgressBar, os[10] as ImageView, os[9] as TextView, os[5] as View,
    os[13] as TextView, os[24] as TextView, os[2] as TextView, os[23] as ImageView, os[7] as TextView, os[4] as View) {
    val statusImage:android.widget.ImageView
    val inProgressGroup:androidx.constraintlayout.widget.Group
    val completedGroup:androidx.constraintlayout.widget.Group
    /**
     * Created on the first bind that has a non-null model and reused afterwards; later binds only
     * replace its model.
     */
    var mOnClickListener:OnClickListenerImpl? = null
    /**
     * One bit per source: 1 iconRes, 2 approvedText, 4 title, 8 subtitle, 16 addressVisible, 32
     * visible, 64 addressText, 128 waitingText, 256 statusBarText, 512 icon, 1024 a new view
     * model, 2048 a full rebind. It starts with every bit set, but init replaces it at once
     * through invalidateAll.
     */
    var mDirtyFlags = -1L
    /**
     * Writes each icon value straight into statusIcon. It is kept as a single instance so it can
     * be removed from the previous LiveData when the model changes.
     */
    private val mIconObserver = Observer<Drawable> { statusIcon.setImageDrawable(it) }
    /**
     * The LiveData that mIconObserver is attached to, or null if none, so the next icon rebind can
     * detach it.
     */
    private var mIconLiveData:LiveData<Drawable>? = null
    /**
     * mapBindings walks the view tree and returns 26 views, and sViewsWithIds places the views
     * known only by id.
     */
    constructor(component:androidx.databinding.DataBindingComponent?, view:View):this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds))

    init {
        this.statusContainer.setTag(null as Any?)
        this.statusText.setTag(null as Any?)
        this.divider.setTag(null as Any?)
        this.dateText.setTag(null as Any?)
        this.statusIcon.setTag(null as Any?)
        (os[0] as ConstraintLayout).setTag(null as Any?)
        // statusImage and the two groups are not passed to the superclass, so this class reads
        // them itself from slots 15 to 17.
        this.statusImage = os[15] as android.widget.ImageView
        this.statusImage.setTag(null as Any?)
        this.inProgressGroup = os[16] as androidx.constraintlayout.widget.Group
        this.inProgressGroup.setTag(null as Any?)
        this.completedGroup = os[17] as androidx.constraintlayout.widget.Group
        this.completedGroup.setTag(null as Any?)
        this.progressBar.setTag(null as Any?)
        this.secondaryProgressBar.setTag(null as Any?)
        this.actionIcon.setTag(null as Any?)
        this.actionText.setTag(null as Any?)
        this.actionDivider.setTag(null as Any?)
        this.titleText.setTag(null as Any?)
        this.subtitleText.setTag(null as Any?)
        this.amountText.setTag(null as Any?)
        this.footerDivider.setTag(null as Any?)
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later; invalidateAll then schedules the first full bind.
        view.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this as Any)
        this.invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags:Long
        val model:OrderStatusViewModel?
        val integer:Int?
        val boolean:Boolean?
        val boolean1:Boolean?
        val sequence:CharSequence?
        val string:String?
        val string1:String?
        val sequence1:CharSequence?
        val string2:String?
        val string3:String?
        val drawable:Drawable?
        var liveData:MutableLiveData<Int>? = null
        var liveData2:MutableLiveData<String>? = null
        var liveData3:MutableLiveData<CharSequence>? = null
        var liveData4:MutableLiveData<Boolean>? = null
        var liveData5:MutableLiveData<Boolean>? = null
        var liveData6:MutableLiveData<String>? = null
        var onClickListenerImpl1:OnClickListenerImpl? = null
        var liveData7:MutableLiveData<String>? = null
        var liveData8:LiveData<Drawable>? = null
        var liveData9:MutableLiveData<String>? = null
        var liveData11:MutableLiveData<CharSequence>? = null
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        model = this.mViewModel
        // 0x800 marks a full rebind requested by invalidateAll()
        val flags:Long = dirtyFlags and 2048
        // Read only when the 2048 bit is set, which is also the only case in which the 2048 block
        // below applies it, so the 0 default never reaches a view.
        var colorFromResource1:Int = 0
        if (flags != 0L) {

            colorFromResource1 = AppSettings.getInstance().color
        }
        // 4095 covers all twelve bits. Each mask below ORs one source bit with 0xc00 (new model or
        // full rebind), so either of those refreshes every source. Example: flags 4 pass 0xc04
        // (title) but fail 0xc02 (approvedText).
        if ((dirtyFlags and 4095) != 0L) {
            if ((dirtyFlags and 0xc01) != 0L) {
                liveData = model?.iconRes
                // Registers the binding on this LiveData under local id 0, replacing the previous
                // source, so later changes come back as onFieldChange(0, ...). With a null model
                // there is no LiveData and the id has no source.
                this.updateLiveDataRegistration(0, liveData)
                integer = liveData?.getValue()
            } else {
                integer = null
            }
            if ((dirtyFlags and 0xc02) != 0L) {
                liveData2 = model?.approvedText
                this.updateLiveDataRegistration(1, liveData2)
                string = liveData2?.getValue()
            } else {
                string = null
            }
            if ((dirtyFlags and 0xc04) != 0L) {
                liveData3 = model?.title
                this.updateLiveDataRegistration(2, liveData3)
                sequence = liveData3?.getValue()
            } else {
                sequence = null
            }
            if ((dirtyFlags and 0xc08) != 0L) {
                liveData11 = model?.subtitle
                this.updateLiveDataRegistration(3, liveData11)
                sequence1 = liveData11?.getValue()
            } else{
                sequence1 = null
            }
            if ((dirtyFlags and 0xc10) != 0L) {
                liveData4 = model?.addressVisible
                this.updateLiveDataRegistration(4, liveData4)
                boolean = liveData4?.getValue()
            } else{
                boolean = null
            }
            if ((dirtyFlags and 0xc20) != 0L) {
                liveData5 = model?.visible
                this.updateLiveDataRegistration(5, liveData5)
                boolean1 = liveData5?.getValue()
            } else{
                boolean1 = null
            }
            if ((dirtyFlags and 0xc40) != 0L) {
                liveData6 = model?.addressText
                this.updateLiveDataRegistration(6, liveData6)
                string2 = liveData6?.getValue()
            } else {
                string2 = null
            }
            // With no model, onClickListenerImpl1 stays null and the click listener is cleared
            // below.
            if ((dirtyFlags and 0xc00) != 0L && model != null) {
                var onClickListenerImpl:OnClickListenerImpl? = this.mOnClickListener
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = OnClickListenerImpl()
                    this.mOnClickListener = onClickListenerImpl
                }
                onClickListenerImpl.mViewModel = model
                onClickListenerImpl1 = onClickListenerImpl
            }
            if ((dirtyFlags and 0xc80) != 0L) {
                liveData7 = model?.waitingText
                this.updateLiveDataRegistration(7, liveData7)
                string1 = liveData7?.getValue()
            } else{
                string1 = null
            }
            // 3328 is 0xd00, the statusBarText bit 256 plus 0xc00.
            if ((dirtyFlags and 3328) != 0L) {
                liveData9 = model?.statusBarText
                this.updateLiveDataRegistration(8, liveData9)
                string3 = liveData9?.getValue()
            } else{
                string3 = null
            }
            // 0xe00 is the icon bit 512 plus 0xc00; the icon is registered under id 9 like the
            // other sources.
            if ((dirtyFlags and 0xe00) != 0L) {
                liveData8 = model?.icon
                this.updateLiveDataRegistration(9, liveData8)
                drawable = liveData8?.getValue()
            } else{
                drawable = null
            }
        }
        // The click handler is reset only for a new model or a full rebind; changes to text values
        // keep the current listener.
        if ((dirtyFlags and 0xc00) != 0L) {
            this.statusContainer.setOnClickListener(onClickListenerImpl1)
        }
        // The bind helpers receive the LiveData itself rather than the value read above;
        // statusText shows approvedText.
        if ((dirtyFlags and 0xc02) != 0L) {
            bindStringAttribute(this.statusText, liveData2)
        }
        // Only invalidateAll sets 2048, since setViewModel sets 1024 alone. So the divider tints
        // and the AppSettings color are applied once per full rebind, not for each new model.
        // getDrawable is force-unwrapped, so a missing drawable throws here.
        if ((dirtyFlags and 2048) != 0L) {
            this.divider.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(this.divider.getContext(), com.ellenia.theReefLoungeBurger.R.drawable.rounded_corners_order)!!, ViewDataBinding.getColorFromResource(this.divider, com.ellenia.theReefLoungeBurger.R.color.gray50)))
            this.actionDivider.setBackground(DrawableHelper.tintDrawable(AppCompatResources.getDrawable(this.actionDivider.getContext(), com.ellenia.theReefLoungeBurger.R.drawable.rounded_corners_order)!!, ViewDataBinding.getColorFromResource(this.actionDivider, com.ellenia.theReefLoungeBurger.R.color.gray50)))
            this.footerDivider.setBackground(DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(this.footerDivider.getContext(), com.ellenia.theReefLoungeBurger.R.drawable.rounded_corners_order)!!))
            // Tint lists on ImageView and ProgressBar need API 21, so on older devices these three
            // views stay untinted.
            if (Build.VERSION.SDK_INT >= 21) {
                this.statusImage.setImageTintList(ColorStateList.valueOf(colorFromResource1))
                this.progressBar.setProgressTintList(ColorStateList.valueOf(colorFromResource1))
                this.secondaryProgressBar.setProgressTintList(ColorStateList.valueOf(colorFromResource1))
            }
        }
        if ((dirtyFlags and 0xc08) != 0L) {
            bindCharSequence(this.dateText, liveData11)
        }
        // The old observer is detached first so a reused row stops receiving an earlier model's
        // icon. A new one is attached only when the view sits in an activity and the model has an
        // icon LiveData; otherwise statusIcon keeps its last drawable.
        if ((dirtyFlags and 0xe00) != 0L) {
            val imageView:ImageView = this.statusIcon
            val activity = imageView.findActivity()
            this.mIconLiveData?.removeObserver(mIconObserver)
            this.mIconLiveData = null
            if (activity != null && liveData8 != null) {
                liveData8.observe(activity, mIconObserver)
                this.mIconLiveData = liveData8
            }
        }
        // inProgressGroup follows visible, while completedGroup follows addressVisible.
        if ((dirtyFlags and 0xc20) != 0L) {
            bindBooleanValue(this.inProgressGroup, liveData5)
        }
        if ((dirtyFlags and 0xc10) != 0L) {
            bindBooleanValue(this.completedGroup, liveData4)
        }
        // Remaining views: actionIcon shows iconRes, actionText statusBarText, titleText
        // addressText, subtitleText title and amountText waitingText.
        if ((dirtyFlags and 0xc01) != 0L) {
            bindImageSource(this.actionIcon, liveData)
        }
        if ((dirtyFlags and 3328) != 0L) {
            bindStringAttribute(this.actionText, liveData9)
        }
        if ((dirtyFlags and 0xc40) != 0L) {
            bindStringAttribute(this.titleText, liveData6)
        }
        if ((dirtyFlags and 0xc04) != 0L) {
            bindCharSequenceValue(this.subtitleText, liveData3)
        }
        if ((dirtyFlags and 0xc80) != 0L) {
            bindStringAttribute(this.amountText, liveData7)
        }
    }

    /**
     * True while any bit is set, including before the first executeBindings.
     */
    public override fun hasPendingBindings():Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Sets only bit 2048. Every mask in executeBindings contains it, so all sources and the theme
     * tints are rebound.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048
        }
        this.requestRebind()
    }

    /**
     * Dispatches on the local id given to updateLiveDataRegistration. An unknown id returns false,
     * which tells the library nothing changed.
     */
    protected override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
        var ret:Boolean
        ret = false
        when (localFieldId) {
            0 -> ret = this.onChangeIconRes(`object` as MutableLiveData<Int>?, fieldId)
            1 -> ret = this.onChangeApprovedText(`object` as MutableLiveData<String>?, fieldId)
            2 -> ret = this.onChangeTitle(`object` as MutableLiveData<CharSequence>?, fieldId)
            3 -> ret = this.onChangeSubtitle(`object` as MutableLiveData<CharSequence>?, fieldId)
            4 -> ret = this.onChangeAddressVisible(`object` as MutableLiveData<Boolean>?, fieldId)
            5 -> ret = this.onChangeVisible(`object` as MutableLiveData<Boolean>?, fieldId)
            6 -> ret = this.onChangeAddressText(`object` as MutableLiveData<String>?, fieldId)
            7 -> ret = this.onChangeWaitingText(`object` as MutableLiveData<String>?, fieldId)
            8 -> ret = this.onChangeStatusBarText(`object` as MutableLiveData<String>?, fieldId)
            9 -> ret = this.onChangeIcon(`object` as MutableLiveData<Drawable>?, fieldId)
            else -> {
            }
        }
        return ret
    }

    /**
     * Any other variable id is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as OrderStatusViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 1024 rebinds every model-dependent view but not the theme tints.
     * notifyPropertyChanged(4) informs listeners of the variable, and requestRebind schedules
     * executeBindings.
     */
    public override fun setViewModel(viewModel:OrderStatusViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1024
        }
        this.notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Each onChange handler sets only its own bit and only for fieldId 0, the id that LiveData
     * changes arrive with. Any other fieldId returns false and leaves the flags unchanged.
     */
    private fun onChangeIconRes(liveData:MutableLiveData<Int>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeApprovedText(liveData:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeTitle(liveData:MutableLiveData<CharSequence>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeSubtitle(liveData:MutableLiveData<CharSequence>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeAddressVisible(liveData:MutableLiveData<Boolean>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangeVisible(liveData:MutableLiveData<Boolean>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 32
            }
            return true
        }
        return false
    }

    private fun onChangeAddressText(liveData:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 64
            }
            return true
        }
        return false
    }

    private fun onChangeWaitingText(liveData:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 128
            }
            return true
        }
        return false
    }

    private fun onChangeStatusBarText(liveData:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 256
            }
            return true
        }
        return false
    }

    /**
     * Bit 512 makes the next executeBindings detach and reattach mIconObserver.
     */
    private fun onChangeIcon(liveData:MutableLiveData<Drawable>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 512
            }
            return true
        }
        return false
    }

    /**
     * mViewModel is assigned before the listener is set on any view, so onClick never finds it
     * uninitialised.
     */
    class OnClickListenerImpl : View.OnClickListener {
        lateinit  var mViewModel: OrderStatusViewModel

        public override fun onClick(view:View) {
            val model:OrderStatusViewModel
            val amount:String?
            val total:String?
            model = this.mViewModel
            amount = model.amount
            // amount and total must both be non-null and non-empty, otherwise the click does
            // nothing. Example: amount "12" with an empty total returns before any intent is
            // built.
            if (!(amount == null || amount.isEmpty())) {
                total = model.total
                if (!(total == null || total.isEmpty())) {
                    val intent:Intent = IntentsFactory.createDirectionsIntent(amount, total)
                    // If the view is not inside an activity, the intent is built but never
                    // started.
                    val activity:Activity? = view.findActivity()
                    if (activity != null) {
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Views that have an id but no binding expression, mapped to slots 18 to 25 so the
         * constructor can hand them to the superclass.
         */
        val sViewsWithIds:SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineTop, 18)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineBottom, 19)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineLeft, 20)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.guidelineRight, 21)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.approvedImg, 22)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.waitingImg, 23)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.storeAddressTitle, 24)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.addressBautton, 25)
        }
    }
}
