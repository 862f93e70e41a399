/*
 * Binds an address row of the about-us list to an AboutUsAddressViewModel. The view model's
 * LiveData for coordinates, title and address text drive the row's views, the app color tints the
 * icon and the second text line, and a tap on the row launches a directions intent. Changes arrive
 * in two ways: through setViewModel, or through LiveData observers that report back via
 * onFieldChange. Each way ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, refreshes only the views whose mask matches, and
 * finally flushes the included title binding.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.AboutUsAddressViewModel
import com.ellenia.theReefLoungeBurger.R

/**
 * Binding slots are 0 for the outer layout, 1 for line1Text, 2 for rootLayout, 3 for line2Text, 4
 * for iconView and 5 for the included title_view binding. The 4 passed up is the count of
 * observable local field ids, 0 to 3, handled in onFieldChange.
 */
class AboutUsAddressViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AboutUsAddressViewHolderBinding(
    bindingComponent,
    root,
    4,
    bindings[1] as TextView?,
    bindings[3] as TextView?,
    bindings[5] as TitleViewBinding?
) {

    /**
     * The same instance is reused across rebinds. executeBindings assigns viewModel before
     * attaching the listener, so the non-null assertion in onClick holds for any listener attached
     * there. A tap does nothing unless both latitude and longitude are non-empty and the view has
     * a hosting activity.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var viewModel: AboutUsAddressViewModel? = null
        override fun onClick(view: View) {
            val addressViewModel = viewModel!!
            if (addressViewModel.latitude.isNotEmpty() && addressViewModel.longitude.isNotEmpty()) {
                val intent = IntentsFactory.createDirectionsIntent(addressViewModel.latitude, addressViewModel.longitude)
                val activity = view.findActivity()
                activity?.let { actualActivity -> actualActivity.startActivity(intent) }
            }
        }
    }

    companion object {

        /**
         * The single include puts the title_view layout, found inside slot 0, into slot 5 of the
         * six binding slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)

        init {
            sIncludes.setIncludes(0, arrayOf<String>("title_view"), intArrayOf(5), intArrayOf(R.layout.title_view))
        }
    }

    val rootLayout: ConstraintLayout
    val iconView: ImageView
    var clickListener: OnClickListenerImpl? = null
    /**
     * Bits are 0x1 for hasCoordinates, 0x2 for title, 0x4 for the included title view, 0x8 for
     * addressText, 0x10 for viewModel and 0x20 for full invalidation. The field starts as all
     * ones, but the init block's invalidateAll overwrites it with 0x20.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null))

    /**
     * Clears the tags that layout mapping left on the mapped views, registers the included title
     * binding, attaches this binding to root under R.id.dataBinding and schedules the first full
     * bind.
     */
    init {
        this.line1Text.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.rootLayout = bindings[2] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.iconView = bindings[4] as ImageView
        this.iconView.setTag(null)
        this.line2Text.setTag(null)
        setContainedBinding(this.titleView)
        root.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
            // so it alone refreshes everything.
            mDirtyFlags = 0x20L
        }
        this.titleView.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included title binding has
     * pending bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes a change by local field id, the first argument given to updateLiveDataRegistration,
     * to the handler that marks the matching bit. Returning true makes the base class request a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasCoordinatesMutableLiveData(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTitleMutableLiveData(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeTitleView(`object` as TitleViewBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelAddressTextMutableLiveData(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelHasCoordinatesMutableLiveData(viewModelHasCoordinatesMutableLiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only BR._all counts. Any other field id leaves the flags untouched and returns
            // false, so no rebind follows.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTitleMutableLiveData(viewModelTitleMutableLiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeTitleView(titleView: TitleViewBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAddressTextMutableLiveData(viewModelAddressTextMutableLiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as AboutUsAddressViewModel?)
            return true
        }
        return false
    }

    /**
     * Marks 0x10 so every view-model block reruns, then notifies listeners of variable id 4. The
     * app color block (0x20) is not rerun by this call.
     */
    override fun setViewModel(viewModel: AboutUsAddressViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Example: after setViewModel the flags are 0x10. That matches 0x31, 0x32, 0x30 and 0x38 but
     * not 0x20, so all LiveData are reread and the listener is retargeted, while the icon tint and
     * line2Text color stay as last set. A later title change gives 0x2, which matches only 0x3b
     * and 0x32, so just the title view is refreshed.
     */
    override fun executeBindings() {
        var viewModelHasCoordinates: Boolean? = null
        var viewModelTitleValue: String? = null
        var hasCoordinatesColor: Int = 0
        var viewModelAddressTextValue: String? = null
        var viewModelHasCoordinatesMutableLiveData: MutableLiveData<Boolean>? = null
        var viewModelTitleMutableLiveData: MutableLiveData<String>? = null
        var viewModelAddressTextMutableLiveData: MutableLiveData<String>? = null
        var viewModelOpenMapListener: OnClickListenerImpl? = null
        // Taking and zeroing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val viewModel = this.mViewModel
        if ((dirtyFlags and 0x20L) != 0L) {
            hasCoordinatesColor = AppSettings.getInstance().color
        }
        // 0x3b is the union of the masks below. 0x4 is absent because the included title view
        // rebinds itself through executeBindingsOn.
        if ((dirtyFlags and 0x3bL) != 0L) {

            if ((dirtyFlags and 0x31L) != 0L) {
                    if (viewModel != null) {
                        // read viewModel.hasCoordinates
                        viewModelHasCoordinatesMutableLiveData = viewModel.hasCoordinates
                    }
                // Re-registering here drops the old observer when the view model or its LiveData
                // changes or becomes null.
                updateLiveDataRegistration(0, viewModelHasCoordinatesMutableLiveData)

                if (viewModelHasCoordinatesMutableLiveData != null) {
                    // read viewModel.hasCoordinates.getValue()
                    viewModelHasCoordinates = viewModelHasCoordinatesMutableLiveData!!.getValue()
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleMutableLiveData = viewModel.title
                    }
                updateLiveDataRegistration(1, viewModelTitleMutableLiveData)

                if (viewModelTitleMutableLiveData != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitleMutableLiveData!!.getValue()
                }
            }

            // Without a view model the local stays null, and the row's click listener is cleared
            // further down.
            if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
                clickListener = if (clickListener == null) OnClickListenerImpl() else clickListener
                clickListener!!.viewModel = viewModel
                viewModelOpenMapListener = clickListener
            }
            if ((dirtyFlags and 0x38L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressTextMutableLiveData = viewModel.addressText
                    }
                updateLiveDataRegistration(3, viewModelAddressTextMutableLiveData)

                if (viewModelAddressTextMutableLiveData != null) {
                    // read viewModel.addressText.getValue()
                    viewModelAddressTextValue = viewModelAddressTextMutableLiveData!!.getValue()
                }
            }
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            (bindStringAttribute(this.line1Text, viewModelAddressTextMutableLiveData))
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            (bindBooleanValue(this.rootLayout, viewModelHasCoordinatesMutableLiveData))
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            this.rootLayout.setOnClickListener(viewModelOpenMapListener)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // image tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(hasCoordinatesColor))
            }
            // line2Text gets the same app color as the icon tint, on every API level.
            this.line2Text.setTextColor(hasCoordinatesColor)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            this.titleView.setText(viewModelTitleMutableLiveData)
        }
        // Runs the included title view's pending bindings even on passes where none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(titleView)
    }
}
