/*
 * Keeps a second-step brand header layout in step with a BrandSecondStepHeaderViewModel, using the
 * same dirty-bit scheme. Five LiveData fields own bits 0x1 to 0x10, a new view model sets 0x20 and
 * invalidateAll sets 0x40, and executeBindings updates only the views whose mask matches. A single
 * cached click listener on the action button is repointed at the current view model. The brand
 * color from AppSettings is applied only on a full rebind.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.theReefLoungeBurger.R

class BrandSecondStepHeaderViewHolderBindingImpl : BrandSecondStepHeaderViewHolderBinding {

    /**
     * The bits are 0x1 secondaryVisible, 0x2 pinDropVisible, 0x4 searchVisible, 0x8 title, 0x10
     * subtitle, 0x20 view model reference and 0x40 full rebind. They start all set (-1) and are
     * guarded by synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Slot 4 is an image that is tinted with the brand color and shown according to
     * pinDropVisible. Slot 7 is a text view driven by secondaryVisible.
     */
    val mboundView4: ImageView
    val mboundView7: TextView

    /**
     * The array has 9 slots; only the divider (slot 8) is located through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View):this(bindingComponent,  root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))
    /**
     * The 5 is the number of observed local fields, matching onFieldChange's ids 0 to 4. Slot 8 is
     * cast to a plain View.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>):super(bindingComponent, root, 5
        , bindings[5] as TextView
        , bindings[8] as android.view.View
        , bindings[1] as android.widget.Button
        , bindings[2] as TextView
        , bindings[3] as android.widget.ImageView
        , bindings[6] as TextView
        ) {
            this.titleText.tag = null
        this.actionButton.tag = null
        this.subtitleText.tag = null
            this.iconImage.tag = null;
                (bindings[0] as ConstraintLayout).tag = null;
        val mboundView4 = bindings[4] as android.widget.ImageView
        this.mboundView4 = mboundView4
        this.mboundView4.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        this.footerText.tag = null
        root.setTag(R.id.dataBinding, this)
        // The full-rebind bit makes the first pass set every view.
        invalidateAll()
    }
    
    /**
     * Assigning 0x40 is enough because every mask tested in executeBindings (0x61, 0x62, 0x60,
     * 0x64, 0x68, 0x70) includes it.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L
        }
        requestRebind()
    }
    
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The ids match the slots used with updateLiveDataRegistration. An unknown id returns false
     * and causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSecondaryVisible(observable as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelPinDropVisible(observable as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSearchVisible(observable as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelTitle(observable as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSubtitle(observable as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks the field dirty. The four handlers below follow the same rule, with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private fun onChangeViewModelSecondaryVisible(viewModelSecondaryVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPinDropVisible(viewModelPinDropVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSearchVisible(viewModelSearchVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelTitle(viewModelTitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSubtitle(viewModelSubtitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Any id other than 4 returns false, so the caller knows this layout lacks the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as BrandSecondStepHeaderViewModel?)
            return true
        }
        return false
    }

    /**
     * The model is stored before 0x20 is raised, so the scheduled pass reads it. With null, every
     * observer is detached and the button listener is cleared.
     */
    public override fun setViewModel(viewModel: BrandSecondStepHeaderViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Taking and zeroing the mask under the lock means a change arriving during binding sets a new
     * bit for another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelSecondaryVisibleGetValue: Boolean? = null
        var viewModelSecondaryVisible: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var viewModelPinDropVisibleGetValue: Boolean? = null
        var viewModelTitle: androidx.lifecycle.MutableLiveData<String>? = null
        var viewModelSearchVisibleGetValue: Boolean? = null
        var viewModelPinDropVisible: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var viewModel = mViewModel
        var viewModelSearchVisible: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var viewModelSubtitle: androidx.lifecycle.MutableLiveData<String>? = null
        var viewModelChangeAddressListener: OnClickListenerImpl? = null
        var colorViewUtilsAsColor: Int = 0
        var viewModelTitleGetValue: String? = null
        var viewModelSubtitleGetValue: String? = null
        // 0x7f covers all seven bits, and each inner mask adds 0x60 to the field's bit. For
        // example, a title change sets 0x8: 0x8 & 0x68 is nonzero, so title is re-read, while 0x8
        // & 0x60 is 0, so the listener is left alone.
        if ((dirtyFlags and 0x7fL) != 0L) {



                if ((dirtyFlags and 0x61L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.secondaryVisible
                            viewModelSecondaryVisible = viewModel.secondaryVisible
                        }
                        // Attaches the slot-0 observer to the current LiveData, or detaches it
                        // when null, so later changes return through onFieldChange.
                        updateLiveDataRegistration(0, viewModelSecondaryVisible)


                        if (viewModelSecondaryVisible != null) {
                            // read viewModel.secondaryVisible.getValue()
                            viewModelSecondaryVisibleGetValue = viewModelSecondaryVisible.value
                        }
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.pinDropVisible
                            viewModelPinDropVisible = viewModel.pinDropVisible
                        }
                        updateLiveDataRegistration(1, viewModelPinDropVisible)


                        if (viewModelPinDropVisible != null) {
                            // read viewModel.pinDropVisible.getValue()
                            viewModelPinDropVisibleGetValue = viewModelPinDropVisible.value
                        }
                }
                // Skipped with a null model, leaving the local null so the button's listener is
                // removed below.
                if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                        // reuse the listener, pointing it at the current view model
                        viewModelChangeAddressListener = buttonClickListener
                        if (viewModelChangeAddressListener == null) {
                            viewModelChangeAddressListener = OnClickListenerImpl()
                            buttonClickListener = viewModelChangeAddressListener
                        }
                        viewModelChangeAddressListener.viewModel = viewModel
                }
                if ((dirtyFlags and 0x64L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.searchVisible
                            viewModelSearchVisible = viewModel.searchVisible
                        }
                        updateLiveDataRegistration(2, viewModelSearchVisible)


                        if (viewModelSearchVisible != null) {
                            // read viewModel.searchVisible.getValue()
                            viewModelSearchVisibleGetValue = viewModelSearchVisible.value
                        }
                }
                if ((dirtyFlags and 0x68L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title
                        }
                        updateLiveDataRegistration(3, viewModelTitle)


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.value
                        }
                }
                if ((dirtyFlags and 0x70L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.subtitle
                        }
                        updateLiveDataRegistration(4, viewModelSubtitle)


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.getValue()
                            viewModelSubtitleGetValue = viewModelSubtitle.value
                        }
                }
        }
        // brand color from the app settings, only read on a full rebind
        colorViewUtilsAsColor = if ((dirtyFlags and 0x40L) != 0L) {
                AppSettings.instance.color
        } else {
        // This 0 never reaches a view, because the tint block checks the same 0x40 bit.
        0
        }
        // searchVisible drives titleText through bindBooleanValue; the title field goes to
        // footerText further down.
        if ((dirtyFlags and 0x64L) != 0L) {
            bindBooleanValue(this.titleText, viewModelSearchVisible)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            this.actionButton.setOnClickListener(viewModelChangeAddressListener)
        }
        // subtitleText receives the subtitle LiveData itself.
        if ((dirtyFlags and 0x70L) != 0L) {
            bindStringAttribute(this.subtitleText, viewModelSubtitle)
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            // Both images get the brand tint, but only on API 21 and above, since setImageTintList
            // does not exist before that.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.iconImage.setImageTintList(ColorStateList.valueOf(colorViewUtilsAsColor))
                this.mboundView4.setImageTintList(ColorStateList.valueOf(colorViewUtilsAsColor))
            }
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            bindBooleanValue(this.mboundView4, viewModelPinDropVisible)
        }
        // secondaryVisible drives both mboundView7 and footerText. On a full rebind both blocks
        // run, so footerText gets its boolean binding before its title text.
        if ((dirtyFlags and 0x61L) != 0L) {
            bindBooleanValue(this.mboundView7, viewModelSecondaryVisible)

            bindBooleanValue(this.footerText, viewModelSecondaryVisible)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            bindStringAttribute(this.footerText, viewModelTitle)
        }
    }
    /**
     * This listener is created on the first bind with a non-null model and is then reused.
     */
    var buttonClickListener: OnClickListenerImpl? = null
    companion object {
        // Binding Immutables
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Only the divider is looked up by id, filling slot 8.
         */
        init {
                sViewsWithIds.put(R.id.divider, 8)
        }
    }
     /**
      * Starts the address search when brandViewModel is present and does nothing otherwise;
      * viewModel is always set before the listener is attached.
      */
     class OnClickListenerImpl: android.view.View.OnClickListener{
        lateinit var viewModel: BrandSecondStepHeaderViewModel
        override fun onClick(view: android.view.View){
            this.viewModel.brandViewModel?.startAddressSearch()
        }
    }
}
