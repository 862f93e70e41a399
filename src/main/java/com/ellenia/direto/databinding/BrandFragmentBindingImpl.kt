/*
 * Binds a brand screen to a BrandViewModel and to the app-wide color LiveData. A title shows the
 * error message, and the visibility of the title, a group, a scroll view and a list comes from
 * view-model LiveData; two buttons send their clicks to the view model. setViewModel and
 * onFieldChange set bits in dirtyFlags, and executeBindings takes and clears those bits under the
 * lock. It then re-registers the affected LiveData and updates only the matching views. The color
 * source comes from AppSettings rather than the view model, so its bit is handled apart from the
 * view-model bit.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindIntSetting
import com.ellenia.direto.utils.bindProgressColor
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.theReefLoungeBurger.R

class BrandFragmentBindingImpl : BrandFragmentBinding {
    /**
     * Created on the first bind with a non-null view model and then reused, with only its value
     * replaced.
     */
    var primaryClickListener: OnClickListenerImpl? = null

    var secondaryClickListener: OnClickListenerImpl1? = null

    /**
     * Pending-change bitmask guarded by synchronized(this); the constructor replaces the -1 start
     * value with 0x80.
     */
    var dirtyFlags: Long = -1L

    /**
     * Held here because the superclass takes no scroll view; it comes from slot 1 of the mapped
     * bindings.
     */
    val scrollView: ScrollView

    /**
     * mapBindings fills 15 slots: tagged views take slots 0 to 7, and the views listed in
     * sViewsWithIds take slots 8 to 14 by their ids.
     */
    constructor(
            bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    /**
     * The 6 passed to the superclass is the number of LiveData registration slots, matching
     * localFieldId 0 to 5 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
                        bindings: Array<Any?>) : super(bindingComponent, root, 6,
            bindings[8] as TextView?,
            bindings[2] as Button?,
            bindings[3] as Button?,
            bindings[0] as ConstraintLayout?,
            bindings[5] as TextView?,
            bindings[9] as ConstraintLayout?,
            bindings[7] as ProgressBar?,
            bindings[6] as Group?,
            bindings[14] as View?,
            bindings[11] as ImageView?,
            bindings[10] as ImageView?,
            bindings[4] as RecyclerView?,
            bindings[13] as TextView?,
            bindings[12] as TextView?) {
        // Tags are cleared on the views now held in fields.
        this.primaryButton.tag = null
        this.secondaryButton.tag = null
        this.container.tag = null
        this.titleText.tag = null
        this.progressBar.tag = null
        this.group.tag = null
        this.scrollView = bindings[1] as ScrollView
        this.scrollView.tag = null
        this.recyclerView.tag = null
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first pass; 0x80 is in every mask in executeBindings, so every branch
        // runs, and the listener branch also runs if a view model is already set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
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
            setViewModel(variable as BrandViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: BrandViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x40 is in every view-model mask but not in 0x90, so a new view model leaves the
            // color registration as it was.
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slots follow updateLiveDataRegistration: 0 errorMessage, 1 permissionVisibility, 2
        // errorVisibility, 3 brandListVisibility, 4 the AppSettings color, 5 contentVisibility. An
        // unknown slot returns false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelErrorMessage(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelPermissionVisibility(`object` as MutableLiveData<Int>?, fieldId)
            }
            2 -> {
                return onChangeViewModelErrorVisibility(`object` as MutableLiveData<Int>?, fieldId)
            }
            3 -> {
                return onChangeViewModelBrandListVisibility(`object` as MutableLiveData<Int>?, fieldId)
            }
            4 -> {
                return onChangeSettingsColor(`object` as MutableLiveData<Int>?, fieldId)
            }
            5 -> {
                return onChangeViewModelContentVisibility(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelErrorMessage(viewModelErrorMessage: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks a change; each handler ORs its own bit (here 0x1) and returns true
        // to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPermissionVisibility(viewModelPermissionVisibility: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelErrorVisibility(viewModelErrorVisibility: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelBrandListVisibility(viewModelBrandListVisibility: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeSettingsColor(settingsColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Color bit 0x10, which only the 0x90 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelContentVisibility(viewModelContentVisibility: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var viewModelErrorMessage: MutableLiveData<String>? = null
        var androidDiDirectoViewModelOnClickPrimaryButtonLocationPermissionDeniedFalseLoadBrandInfoNull: View.OnClickListener? = null
        var viewModelErrorVisibility: MutableLiveData<Int>? = null
        var viewModelDiDirectoViewModelLoadBrandInfoShipping3: View.OnClickListener? = null
        var viewModelPermissionVisibility: MutableLiveData<Int>? = null
        var settingsColor: MutableLiveData<Int>? = null
        var viewModelBrandListVisibility: MutableLiveData<Int>? = null
        var viewModelContentVisibility: MutableLiveData<Int>? = null

        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // one.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val viewModel = this.mViewModel
        // Runs on the first pass or when the shared color LiveData changes. For example, flags
        // 0x10 pass 0x90 but skip every view-model branch, since 0xef leaves out 0x10.
        if (dirtyFlags and 0x90L != 0L) {


                        // read AppSettings.getInstance().colorLiveData
                        settingsColor = AppSettings.getInstance().colorLiveData
                        updateLiveDataRegistration(4, settingsColor)


                if (settingsColor != null) {
                    // read AppSettings.getInstance().colorLiveData.getValue()
                    settingsColor.value
                }
        }
        if (dirtyFlags and 0xefL != 0L) {


            // Mask 0xc1 means errorMessage, the view model or the initial bind; with a null view
            // model, slot 0 is registered with null.
            if (dirtyFlags and 0xc1L != 0L) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel?.errorMessage
                        updateLiveDataRegistration(0, viewModelErrorMessage)


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessage.value
                }
            }
            // Listeners are built only with a non-null view model; otherwise both stay null and
            // the buttons' handlers are cleared below.
            if (dirtyFlags and 0xc0L != 0L && viewModel != null) {



                        // read viewModel::onButtonClick
                        androidDiDirectoViewModelOnClickPrimaryButtonLocationPermissionDeniedFalseLoadBrandInfoNull = (primaryClickListener
                                        ?: run {
                                                    val listener = OnClickListenerImpl()
                                                    primaryClickListener = listener
                                                    listener
                                                }
                                        ).apply { value = viewModel }
                        // read viewModel.locationPermissionDenied and viewModel::loadBrandInfo
                        viewModelDiDirectoViewModelLoadBrandInfoShipping3 = (secondaryClickListener
                                        ?: run {
                                                    val listener = OnClickListenerImpl1()
                                                    secondaryClickListener = listener
                                                    listener
                                                }
                                        ).apply { value = viewModel }

            }
            if (dirtyFlags and 0xc2L != 0L) {


                        // read viewModel.permissionVisibility
                        viewModelPermissionVisibility = viewModel?.permissionVisibility
                        updateLiveDataRegistration(1, viewModelPermissionVisibility)


                if (viewModelPermissionVisibility != null) {
                    // read viewModel.permissionVisibility.getValue()
                    viewModelPermissionVisibility.value
                }
            }
            if (dirtyFlags and 0xc4L != 0L) {


                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel?.errorVisibility
                        updateLiveDataRegistration(2, viewModelErrorVisibility)


                if (viewModelErrorVisibility != null) {
                    // read viewModel.errorVisibility.getValue()
                    viewModelErrorVisibility.value
                }
            }
            if (dirtyFlags and 0xc8L != 0L) {


                        // read viewModel.brandListVisibility
                        viewModelBrandListVisibility = viewModel?.brandListVisibility
                        updateLiveDataRegistration(3, viewModelBrandListVisibility)


                if (viewModelBrandListVisibility != null) {
                    // read viewModel.brandListVisibility.getValue()
                    viewModelBrandListVisibility.value
                }
            }
            if (dirtyFlags and 0xe0L != 0L) {


                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel?.contentVisibility
                        updateLiveDataRegistration(5, viewModelContentVisibility)


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.getValue()
                    viewModelContentVisibility.value
                }
            }
        }
        if (dirtyFlags and 0xc0L != 0L) {

                // primaryButton receives the listener that marks location permission as denied and
                // loads brand info; secondaryButton receives the one that asks for location
                // permission.
                this.primaryButton.setOnClickListener(viewModelDiDirectoViewModelLoadBrandInfoShipping3)
                this.secondaryButton.setOnClickListener(androidDiDirectoViewModelOnClickPrimaryButtonLocationPermissionDeniedFalseLoadBrandInfoNull)
        }
        if (dirtyFlags and 0x80L != 0L) {



                // On the first pass only, the secondary button's rounded ripple background is
                // tinted with the app color.
                this.secondaryButton.background = DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(secondaryButton.context,R.drawable.rounded_corners_with_ripple)!!)

        }
        if (dirtyFlags and 0xc1L != 0L) {

            // The title takes both the error message and errorVisibility, under separate masks, so
            // each can refresh on its own.
            bindStringAttribute(this.titleText, viewModelErrorMessage)
        }
        if (dirtyFlags and 0xc4L != 0L) {

            bindIntSetting(this.titleText, viewModelErrorVisibility)
        }
        if (dirtyFlags and 0x90L != 0L) {

                // Skipped while the color LiveData is null, leaving the progress bar's color as it
                // was.
                settingsColor?.let { bindProgressColor(this.progressBar, it) }
        }
        if (dirtyFlags and 0xc8L != 0L) {

            // Each visibility binding here refreshes only when its own LiveData, the view model or
            // the initial bind is dirty.
            bindIntSetting(this.group, viewModelBrandListVisibility)
        }
        if (dirtyFlags and 0xc2L != 0L) {

            bindIntSetting(this.scrollView, viewModelPermissionVisibility)
        }
        if (dirtyFlags and 0xe0L != 0L) {

            bindIntSetting(this.recyclerView, viewModelContentVisibility)
        }
    }
    /**
     * Sets locationPermissionDenied before calling loadBrandInfo(null), so the load runs with the
     * flag already true.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var value: BrandViewModel? = null

        override fun onClick(arg0: View) {
            // value is always set to a non-null view model before executeBindings attaches this
            // listener.
            val viewModel = value!!
            viewModel.locationPermissionDenied = true
            viewModel.loadBrandInfo(null)
        }
    }
    class OnClickListenerImpl : View.OnClickListener {
        var value: BrandViewModel? = null

        override fun onClick(arg0: View) {
            // Passes the clicked view on to askLocationPermission; value is non-null for the same
            // reason as in the other listener.
            value!!.askLocationPermission(arg0)
        }
    }
    companion object {
        /**
         * Maps the ids of views that get no values in executeBindings to binding slots 8 to 14 for
         * mapBindings; it is filled once in the companion initializer.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.brandName, 8)
            sViewsWithIds.put(R.id.imageContainer, 9)
            sViewsWithIds.put(R.id.squareLogo, 10)
            sViewsWithIds.put(R.id.rectangularLogo, 11)
            sViewsWithIds.put(R.id.textExplanation, 12)
            sViewsWithIds.put(R.id.textAsk, 13)
            sViewsWithIds.put(R.id.loadingView, 14)
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.permissionVisibility
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): viewModel.brandListVisibility
        flag 4 (0x10L): AppSettings.getInstance().colorLiveData
        flag 5 (0x20L): viewModel.contentVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
    flag mapping end*/

}
