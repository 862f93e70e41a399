/*
 * Keeps the views of a brand header layout in step with a BrandHeaderViewModel by tracking what
 * has changed in a bit mask. Observers on the view model's eight LiveData fields report changes
 * through onFieldChange, which sets one bit per field. setViewModel sets 0x100 and invalidateAll
 * sets 0x200, and each then calls requestRebind. That leads to executeBindings, which takes and
 * clears the mask under the lock and touches only the views whose bits are set. Three click
 * listener objects are kept across rebinds and repointed at the current view model, and the
 * companion's id table must be filled before the constructor maps the views.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analyticsFor
import com.ellenia.direto.extensions.setButtonColor
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindMarginTop
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.utils.bindStringProperty
import com.ellenia.direto.utils.applyViewInt
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

class BrandHeaderViewHolderBindingImpl : BrandHeaderViewHolderBinding {

    /**
     * Bits 0x1 to 0x80 belong to the LiveData fields in the order of onFieldChange's ids 0 to 7,
     * 0x100 marks a new view model reference, and 0x200 marks a full rebind. It starts as -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x200. Every read and
     * write happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * The superclass constructor does not take these two views, so this class keeps them itself.
     * mPrimaryText (slot 10) gets the brand color and the text click listener, and mSecondaryText
     * (slot 2) shows the visible field.
     */
    val mPrimaryText: TextView
    val mSecondaryText: TextView

    /**
     * mapBindings walks the root and fills a 17-slot array by index, using sViewsWithIds for the
     * views that are located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View):this(bindingComponent,  root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))
    /**
     * The 8 is the number of observed local fields, matching ids 0 to 7. Each slot is cast to a
     * fixed view type, so a layout whose slot holds another view type throws ClassCastException
     * here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>):super(bindingComponent, root, 8
        , bindings[5] as TextView
        , bindings[8] as TextView
        , bindings[7] as TextView
        , bindings[13] as Guideline
        , bindings[12] as ImageView
        , bindings[16] as ImageView
        , bindings[1] as LinearLayout
        , bindings[3] as ImageView
        , bindings[11] as ImageView
        , bindings[4] as ImageView
        , bindings[14] as View
        , bindings[9] as Button
        , bindings[6] as RoundCornersImageView
        , bindings[15] as TextView
        ) {
            // The tags that mapping relied on to locate bound views are cleared once the views are
            // held.
            this.titleText.tag = null
            this.subtitleText.tag = null
            this.descriptionText.tag = null
            this.contentLayout.tag = null
            this.logoImage.tag = null;
                (bindings[0] as ConstraintLayout).tag = null;
        this.mPrimaryText = bindings[10] as TextView
        this.mPrimaryText.tag = null
        this.mSecondaryText = bindings[2] as TextView
        this.mSecondaryText.tag = null
        this.badgeImage.tag = null
        this.actionButton.tag = null
        this.bannerImage.tag = null
        // Storing this binding under R.id.dataBinding lets code holding only the root view get the
        // binding back.
        root.setTag(R.id.dataBinding, this)
        // Sets the full-rebind bit so the first executeBindings fills every view, and no view is
        // left at its layout default.
        invalidateAll()
    }
    
    /**
     * Assigns 0x200 rather than OR-ing it in, which is enough because every field mask in
     * executeBindings includes 0x200 (for example 0x301 & 0x200 is nonzero).
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L
        }
        requestRebind()
    }
    
    /**
     * Reports pending work until executeBindings zeroes the mask.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The ids are the slots passed to updateLiveDataRegistration in executeBindings. Any other id
     * returns false, so no rebind is asked for.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLogo(observable as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsSquare(observable as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsNotSquare(observable as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelSubtitle(observable as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelCornerRadius(observable as MutableLiveData<Int>?, fieldId)
            }
            5 -> {
                return onChangeViewModelClickable(observable as MutableLiveData<Boolean>?, fieldId)
            }
            6 -> {
                return onChangeViewModelVisible(observable as MutableLiveData<String>?, fieldId)
            }
            7 -> {
                return onChangeViewModelBackground(observable as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other fieldId is ignored. The seven
     * handlers below follow the same rule, each with its own bit.
     */
    private fun onChangeViewModelLogo(viewModelLogo: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * isSquare owns bit 0x2, which executeBindings tests with mask 0x302 and which drives
     * bannerImage.
     */
    private fun onChangeViewModelIsSquare(viewModelIsSquare: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsNotSquare(viewModelIsNotSquare: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSubtitle(viewModelSubtitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * cornerRadius owns bit 0x10, which is tested with 0x310 and drives the top margin of
     * descriptionText.
     */
    private fun onChangeViewModelCornerRadius(viewModelCornerRadius: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelClickable(viewModelClickable: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelVisible(viewModelVisible: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelBackground(viewModelBackground: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Any id other than 4 returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as BrandHeaderViewModel?)
            return true
        }
        return false
    }

    /**
     * The reference is stored before 0x100 is raised, so the pass that requestRebind schedules
     * reads the new model. A null model leaves every LiveData local null, which detaches all
     * observers and clears the click listeners.
     */
    public override fun setViewModel(viewModel: BrandHeaderViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelClickable: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var colorViewUtilsAsColor: Int = 0
        var viewModelBackgroundGetValue: String? = null
        var viewModelIsSquareGetValue: Boolean? = null
        var viewModelBackground: androidx.lifecycle.MutableLiveData<String>? = null
        var viewModelIsNotSquareGetValue: Boolean? = null
        var viewModelIsNotSquare: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var viewModelSubtitle: androidx.lifecycle.MutableLiveData<String>? = null
        var viewModelLogo: androidx.lifecycle.MutableLiveData<String>? = null
        var viewModelIsSquare: androidx.lifecycle.MutableLiveData<Boolean>? = null
        var viewModelLogoGetValue: String? = null
        var viewModelCornerRadius: androidx.lifecycle.MutableLiveData<Int>? = null
        var viewModelClickableGetValue: Boolean? = null
        var viewModelSubtitleGetValue: String? = null
        var viewModelVisible: androidx.lifecycle.MutableLiveData<String>? = null
        var viewModel = mViewModel
        var viewModelCornerRadiusGetValue: Int? = null
        var viewModelVisibleGetValue: String? = null
        var viewModelTextClick: OnClickListenerImpl? = null
        var viewModelLayoutClick: OnClickListenerImpl1? = null
        var viewModelButtonClick: OnClickListenerImpl2? = null
        // 0x3ff is the union of all ten bits. Each inner mask is the field's own bit plus 0x100
        // and 0x200, so a new model or a full rebind re-reads every field. For example, a logo
        // change sets 0x1: 0x1 & 0x301 is nonzero, so the logo block runs, while 0x1 & 0x302 is 0,
        // so isSquare is skipped.
        if ((dirtyFlags and 0x3ffL) != 0L) {



                if ((dirtyFlags and 0x301L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.logo
                            viewModelLogo = viewModel.logo
                        }
                        // Moves the slot-0 observer onto the current LiveData, or detaches it when
                        // null, so later logo changes come back as localFieldId 0.
                        updateLiveDataRegistration(0, viewModelLogo)


                        if (viewModelLogo != null) {
                            // read viewModel.logo.getValue()
                            viewModelLogoGetValue = viewModelLogo.value
                        }
                }
                if ((dirtyFlags and 0x302L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.isSquare
                            viewModelIsSquare = viewModel.isSquare
                        }
                        updateLiveDataRegistration(1, viewModelIsSquare)


                        if (viewModelIsSquare != null) {
                            // read viewModel.isSquare.getValue()
                            viewModelIsSquareGetValue = viewModelIsSquare.value
                        }
                }
                // Listeners only need repointing when the model reference changes or on a full
                // rebind. With a null model they stay null, and the setOnClickListener calls below
                // then remove the handlers.
                if ((dirtyFlags and 0x300L) != 0L && viewModel != null) {
                        // reuse the listeners, pointing them at the current view model
                        viewModelTextClick = textClickListener
                        if (viewModelTextClick == null) {
                            viewModelTextClick = OnClickListenerImpl()
                            textClickListener = viewModelTextClick
                        }
                        // The lateinit viewModel is set before the listener is attached to any
                        // view, so onClick never sees it uninitialised.
                        viewModelTextClick.viewModel = viewModel
                        viewModelLayoutClick = layoutClickListener
                        if (viewModelLayoutClick == null) {
                            viewModelLayoutClick = OnClickListenerImpl1()
                            layoutClickListener = viewModelLayoutClick
                        }
                        viewModelLayoutClick.viewModel = viewModel
                        viewModelButtonClick = buttonClickListener
                        if (viewModelButtonClick == null) {
                            viewModelButtonClick = OnClickListenerImpl2()
                            buttonClickListener = viewModelButtonClick
                        }
                        viewModelButtonClick.viewModel = viewModel
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.isNotSquare
                            viewModelIsNotSquare = viewModel.isNotSquare
                        }
                        updateLiveDataRegistration(2, viewModelIsNotSquare)


                        if (viewModelIsNotSquare != null) {
                            // read viewModel.isNotSquare.getValue()
                            viewModelIsNotSquareGetValue = viewModelIsNotSquare.value
                        }
                }
                if ((dirtyFlags and 0x308L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.subtitle
                        }
                        updateLiveDataRegistration(3, viewModelSubtitle)


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.getValue()
                            viewModelSubtitleGetValue = viewModelSubtitle.value
                        }
                }
                if ((dirtyFlags and 0x310L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.cornerRadius
                            viewModelCornerRadius = viewModel.cornerRadius
                        }
                        updateLiveDataRegistration(4, viewModelCornerRadius)


                        if (viewModelCornerRadius != null) {
                            // read viewModel.cornerRadius.getValue()
                            viewModelCornerRadiusGetValue = viewModelCornerRadius.value
                        }
                }
                if ((dirtyFlags and 0x320L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.clickable
                            viewModelClickable = viewModel.clickable
                        }
                        updateLiveDataRegistration(5, viewModelClickable)


                        if (viewModelClickable != null) {
                            // read viewModel.clickable.getValue()
                            viewModelClickableGetValue = viewModelClickable.value
                        }
                }
                if ((dirtyFlags and 0x340L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.visible
                        }
                        updateLiveDataRegistration(6, viewModelVisible)


                        if (viewModelVisible != null) {
                            // read viewModel.visible.getValue()
                            viewModelVisibleGetValue = viewModelVisible.value
                        }
                }
                if ((dirtyFlags and 0x380L) != 0L) {
                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackground = viewModel.background
                        }
                        updateLiveDataRegistration(7, viewModelBackground)


                        if (viewModelBackground != null) {
                            // read viewModel.background.getValue()
                            viewModelBackgroundGetValue = viewModelBackground.value
                        }
                }
        }
        // brand color from the app settings, only read on a full rebind
        colorViewUtilsAsColor = if ((dirtyFlags and 0x200L) != 0L) {
                AppSettings.instance.color
        } else {
        // This 0 is never applied, because the only block that uses the color is guarded by the
        // same 0x200 bit. AppSettings color is not observed, so a change to it appears only after
        // invalidateAll.
        0
        }
        // The bind helpers receive the LiveData object itself. Here titleText shows the subtitle
        // field, subtitleText the logo field and descriptionText the background field.
        if ((dirtyFlags and 0x308L) != 0L) {
            bindStringProperty(this.titleText, viewModelSubtitle)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            bindStringAttribute(this.subtitleText, viewModelLogo)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            bindStringAttribute(this.descriptionText, viewModelBackground)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            // When cornerRadius is null (for example with no view model), bindMarginTop is skipped
            // and the margin stays as it was.
            viewModelCornerRadius?.let { bindMarginTop(this.descriptionText, it) }
        }
        // Runs on a full rebind only: the content layout gets the white color resource, and the
        // brand color goes to the primary text, the action button and the logo tint.
        if ((dirtyFlags and 0x200L) != 0L) {
            applyViewInt(this.contentLayout, ViewDataBinding.getColorFromResource(contentLayout, R.color.white))
                this.mPrimaryText.setTextColor(colorViewUtilsAsColor)
            setButtonColor(this.actionButton, colorViewUtilsAsColor)

            // setImageTintList exists from API 21, so on older devices the logo is left untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.logoImage.setImageTintList(ColorStateList.valueOf(colorViewUtilsAsColor))
            }
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            this.contentLayout.setOnClickListener(viewModelLayoutClick)
            this.mPrimaryText.setOnClickListener(viewModelTextClick)
            this.actionButton.setOnClickListener(viewModelButtonClick)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            // clickable drives logoImage, isNotSquare drives badgeImage and isSquare drives
            // bannerImage, each through bindBooleanValue.
            bindBooleanValue(this.logoImage, viewModelClickable)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            bindStringAttribute(this.mSecondaryText, viewModelVisible)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            bindBooleanValue(this.badgeImage, viewModelIsNotSquare)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            bindBooleanValue(this.bannerImage, viewModelIsSquare)
        }
    }
    /**
     * Each listener is created on the first bind that has a non-null model and is then reused,
     * with only its viewModel replaced.
     */
    var textClickListener: OnClickListenerImpl? = null
    var layoutClickListener: OnClickListenerImpl1? = null
    var buttonClickListener: OnClickListenerImpl2? = null
    companion object {
        // Binding Immutables
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 11 to 16 hold views that carry no binding expression and are found by id. Each
         * slot must agree with the cast in the constructor: slot 12 (headerBackground) is cast to
         * ImageView and slot 13 (guideline) to Guideline.
         */
        init {
                sViewsWithIds.put(R.id.loginIcon, 11)
                sViewsWithIds.put(R.id.headerBackground, 12)
                sViewsWithIds.put(R.id.guideline, 13)
                sViewsWithIds.put(R.id.roundedCorner, 14)
                sViewsWithIds.put(R.id.weNeedYourAddress, 15)
                sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.icon, 16)
        }
    }
     /**
      * A tap on the primary text starts the address search; nothing happens when brandViewModel is
      * null.
      */
     class OnClickListenerImpl: android.view.View.OnClickListener{
        lateinit var viewModel: BrandHeaderViewModel
        override fun onClick(view: android.view.View){
            val viewModel = this.viewModel
            viewModel.brandViewModel?.startAddressSearch()
        }
    }
     /**
      * With no user, this copies the brand's primary color into AppSettings when brand and
      * brandSetting are present. It then enqueues an "auth"/"view" analytics event and posts an
      * authentication intent with request code 5005 through resultIntentLiveData. With a user, it
      * posts true to enabled. postValue delivers on the main thread later, not during this click.
      */
     class OnClickListenerImpl1: android.view.View.OnClickListener{
        lateinit var viewModel: BrandHeaderViewModel
        override fun onClick(view: android.view.View){
            val viewModel = this.viewModel
            if (viewModel.user == null) {
                // not logged in yet: open the auth flow
                val brandViewModel = viewModel.brandViewModel
                if (brandViewModel != null) {
                    val brand = brandViewModel.brand
                    if (brand != null) {
                        val setting = brand.brandSetting
                        if (setting != null) {
                            AppSettings.instance.color = setting.primaryColorValue
                        }
                    }
                    analyticsFor(brandViewModel).enqueue("auth", "view", mapOf("from" to "brand"))
                    val intent = IntentsFactory.createAuthenticationIntent(brandViewModel.applicationInstance, "brand")
                    brandViewModel.resultIntentLiveData.postValue(BaseViewModel.IntentForResult(intent, 5005, null))
                }
            } else {
                viewModel.enabled.postValue(true)
            }
        }
    }
     /**
      * The action button triggers the same address search as the primary text.
      */
     class OnClickListenerImpl2: android.view.View.OnClickListener{
        lateinit var viewModel: BrandHeaderViewModel
        override fun onClick(view: android.view.View){
            this.viewModel.brandViewModel?.startAddressSearch()
        }
    }
}
