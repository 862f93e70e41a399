/*
 * Binds the menu screen's views to a MenuViewModel and to the shared AppSettings color. Observed
 * LiveData fields have local ids 0 to 6, and a change to one of them sets its bit in dirtyFlags
 * through onFieldChange. setViewModel sets the view-model bit and invalidateAll sets the
 * full-rebind bit, and both then request a rebind. executeBindings takes the flags and clears them
 * under a lock, re-reads and re-registers only the LiveData whose bits are set, and pushes their
 * values into views through binding helpers. Three small listener classes hold the current view
 * model and are reused from one rebind to the next.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanFlag
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.utils.bindIntProperty
import com.ellenia.direto.utils.bindIntResource
import com.ellenia.direto.utils.bindIntValue
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Each expression slot is cast to a fixed view type. Slots 9 to 20 come from sViewsWithIds, and
 * the rest are views that carry binding tags.
 */
class MenuFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root0: View,
    expression: Array<Any?>,
) : MenuFragmentBinding(bindingComponent, root0, 7, (expression[10] as View), (expression[14] as AppBarLayout), (expression[13] as TabLayout), (expression[12] as LinearLayout), (expression[3] as CoordinatorLayout), (expression[4] as ConstraintLayout), (expression[5] as TextView), (expression[8] as ConstraintLayout), (expression[19] as TextView), (expression[16] as ImageView), (expression[20] as ImageView), (expression[17] as ImageView), (expression[18] as TextView), (expression[9] as View), (expression[11] as RecyclerView), (expression[2] as ImageView), (expression[15] as Toolbar)) {

    /**
     * These listeners are created lazily in executeBindings and kept afterwards, so later
     * view-model changes only swap the view model they point at.
     */
    var dismissClickListener: OnClickListenerImpl1? = null
    var searchClickListener: OnClickListenerImpl2? = null
    var addressClickListener: OnClickListenerImpl? = null

    // Bits 0x1-0x40 mark the observed LiveData fields, 0x80 the view model, 0x100 a full rebind.
    var dirtyFlags = -1L

    /**
     * Held here rather than in the base binding because executeBindings needs them for click and
     * loading bindings.
     */
    val dismissImage: ImageView
    val secondaryImage: ImageView

    /**
     * mapBindings has already found the tagged views. Clearing their tags removes the binding
     * markers, so views seen later do not take them as stale data.
     */
    init {
        this.rootLayout.tag = null
        this.toolbarContainer.tag = null
        this.titleLabel.tag = null
        this.contentContainer.tag = null
        (expression[0] as FrameLayout).tag = null
        (expression[1] as CoordinatorLayout).tag = null
        this.dismissImage = (expression[6] as ImageView).apply {
            tag = null
        }
        this.secondaryImage = (expression[7] as ImageView).apply {
            tag = null
        }
        this.backIcon.tag = null
        // Stores the binding on the root view so code holding only the view can get the binding
        // back.
        root0.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * JvmOverloads lets Java callers omit optional arguments. mapBindings walks the layout into an
     * array of 21 slots, placing id-only views at the indices in sViewsWithIds.
     */
    @JvmOverloads
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, (null as ViewDataBinding.IncludedLayouts?), (sViewsWithIds as SparseIntArray?)))

    /**
     * The flags start at -1, with every bit set, so bindings stay pending until the first
     * executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    /**
     * Assigning 0x100 replaces any bits already set. That is enough because every mask in
     * executeBindings includes 0x100, so everything is rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Local ids must match the ones passed to updateLiveDataRegistration in executeBindings. For
     * example, id 5 is the AppSettings color LiveData and sets 0x20. The result tells the caller
     * whether a rebind is needed, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeViewModelCartCountLiveData((`object` as MutableLiveData<Int>?), fieldId)
            }
            1 -> {
                onChangeViewModelVisibleLiveData((`object` as MutableLiveData<Boolean>?), fieldId)
            }
            2 -> {
                onChangeViewModelLoadingLiveData((`object` as MutableLiveData<Boolean>?), fieldId)
            }
            3 -> {
                onChangeViewModelTitleLiveData((`object` as MutableLiveData<CharSequence>?), fieldId)
            }
            4 -> {
                onChangeViewModelBackVisibleLiveData((`object` as MutableLiveData<Boolean>?), fieldId)
            }
            5 -> {
                onChangeViewModelTint((`object` as MutableLiveData<Int>?), fieldId)
            }
            6 -> {
                onChangeViewModelCount((`object` as MutableLiveData<Int>?), fieldId)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Only fieldId 0 counts as a change to the whole value. Other ids return false, so no rebind
     * is requested. The sibling handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelCartCountLiveData(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelVisibleLiveData(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelLoadingLiveData(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelTitleLiveData(liveData: MutableLiveData<CharSequence>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelBackVisibleLiveData(liveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * The tint LiveData belongs to AppSettings, not to the view model, yet it is still tracked
     * under local id 5.
     */
    private fun onChangeViewModelTint(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewModelCount(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Returns false for any other variable id, which signals to the caller that this binding has
     * no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as MenuViewModel?)
            return true
        }
        return false
    }

    /**
     * The view model is stored before the flag is set, so a rebind running on another thread sees
     * the new model whenever it sees bit 0x80.
     */
    override fun setViewModel(viewModel: MenuViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Copying the flags to a local and zeroing them inside the lock means changes that arrive
     * during binding set fresh bits and cause another pass instead of being lost.
     */
    override fun executeBindings() {
        var pendingFlags: Long
        synchronized(this) {
            pendingFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val dataModel = mViewModel
        val colorFlags = pendingFlags and 0x100L
        // The color is read only on a full rebind. The fallback of 0 is never applied, because the
        // views that use dataColor are guarded by the same bit.
        val dataColor = if (colorFlags != 0L) {
            AppSettings.getInstance().color
        } else {
            0
        }
        // 0x120 combines the full-rebind bit with the tint bit, 0x20. Either a rebind or a color
        // LiveData change therefore re-reads the tint.
        val tintFlags = pendingFlags and 0x120L
        var dataModelTint: MutableLiveData<Int>? = null
        if (tintFlags != 0L) {
            dataModelTint = AppSettings.getInstance().colorLiveData
            updateLiveDataRegistration(5, dataModelTint)
            if (dataModelTint != null) {
                dataModelTint.value
            }
        }
        var dataModelCartCountLabel: MutableLiveData<Int>? = null
        var dataModelVisible: MutableLiveData<Boolean>? = null
        var dataModelLoading: MutableLiveData<Boolean>? = null
        var dataModelTitle: MutableLiveData<CharSequence>? = null
        var dataModelBackVisible: MutableLiveData<Boolean>? = null
        var dataModelCount: MutableLiveData<Int>? = null
        var addressListener: OnClickListenerImpl? = null
        var dismissListener: OnClickListenerImpl1? = null
        var searchListener: OnClickListenerImpl2? = null
        // 0x1df covers every bit except 0x20. Tint-only changes therefore skip the view-model
        // reads, and their locals stay null, which is harmless because each later binding step
        // checks its own mask.
        if ((pendingFlags and 0x1dfL) != 0L) {
            if ((pendingFlags and 0x181L) != 0L) {
                // If the view model is null, a null LiveData is registered, which drops the
                // earlier observer for this id, and the helpers then receive null.
                dataModelCartCountLabel = dataModel?.cartCountLiveData
                updateLiveDataRegistration(0, dataModelCartCountLabel)
                if (dataModelCartCountLabel != null) {
                    dataModelCartCountLabel.value
                }
            }
            if ((pendingFlags and 0x182L) != 0L) {
                dataModelVisible = dataModel?.visibleLiveData
                updateLiveDataRegistration(1, dataModelVisible)
                if (dataModelVisible != null) {
                    dataModelVisible.value
                }
            }
            if ((pendingFlags and 0x184L) != 0L) {
                dataModelLoading = dataModel?.loadingLiveData
                updateLiveDataRegistration(2, dataModelLoading)
                if (dataModelLoading != null) {
                    dataModelLoading.value
                }
            }
            // Listeners are refreshed only when the view model changes or on a full rebind. With a
            // null view model they stay null, so those views get no listener.
            if ((pendingFlags and 0x180L) != 0L && dataModel != null) {
                addressListener = addressClickListener
                if (addressListener == null) {
                    addressListener = OnClickListenerImpl()
                    addressClickListener = addressListener
                }
                addressListener.value = dataModel
                dismissListener = dismissClickListener
                if (dismissListener == null) {
                    dismissListener = OnClickListenerImpl1()
                    dismissClickListener = dismissListener
                }
                dismissListener.value = dataModel
                searchListener = searchClickListener
                if (searchListener == null) {
                    searchListener = OnClickListenerImpl2()
                    searchClickListener = searchListener
                }
                searchListener.value = dataModel
            }
            if ((pendingFlags and 0x188L) != 0L) {
                dataModelTitle = dataModel?.titleLiveData
                updateLiveDataRegistration(3, dataModelTitle)
                if (dataModelTitle != null) {
                    dataModelTitle.value
                }
            }
            if ((pendingFlags and 0x190L) != 0L) {
                dataModelBackVisible = dataModel?.freeDeliveryVisibleLiveData
                updateLiveDataRegistration(4, dataModelBackVisible)
                if (dataModelBackVisible != null) {
                    dataModelBackVisible.value
                }
            }
            if ((pendingFlags and 0x1c0L) != 0L) {
                dataModelCount = dataModel?.countLiveData
                updateLiveDataRegistration(6, dataModelCount)
                if (dataModelCount != null) {
                    dataModelCount.value
                }
            }
        }
        // Each view update repeats the mask of the LiveData it uses. Example: after a title change
        // the flags hold 0x8, which matches 0x188 but not 0x181, so only bindCharSequence runs.
        if ((pendingFlags and 0x1c0L) != 0L) {
            bindIntValue(this.toolbarContainer, dataModelCount)
        }
        if ((pendingFlags and 0x190L) != 0L) {
            bindBooleanValue(this.toolbarContainer, dataModelBackVisible)
        }
        if ((pendingFlags and 0x188L) != 0L) {
            bindCharSequence(this.titleLabel, dataModelTitle)
        }
        if ((pendingFlags and 0x181L) != 0L) {
            bindIntResource(this.titleLabel, dataModelCartCountLabel)
        }
        if (tintFlags != 0L) {
            bindIntProperty(this.contentContainer, dataModelTint)
        }
        if ((pendingFlags and 0x180L) != 0L) {
            this.contentContainer.setOnClickListener(addressListener)
            this.dismissImage.setOnClickListener(dismissListener)
            this.backIcon.setOnClickListener(searchListener)
        }
        // The same color fills the content background and tints the back icon. imageTintList
        // exists only from API 21, which explains the build version check.
        if (colorFlags != 0L) {
            this.contentContainer.background = ColorDrawable(dataColor)
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backIcon.imageTintList = ColorStateList.valueOf(dataColor)
            }
        }
        if ((pendingFlags and 0x182L) != 0L) {
            bindBooleanValue(this.contentContainer, dataModelVisible)
        }
        // One loading LiveData drives two views, through two different helpers.
        if ((pendingFlags and 0x184L) != 0L) {
            bindBooleanValue(this.dismissImage, dataModelLoading)
            bindBooleanFlag(this.secondaryImage, dataModelLoading)
        }
    }

    /**
     * Clicking asks the view model to handle the search menu action.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        var value: MenuViewModel? = null

        override fun onClick(view: View) {
            // The listener is attached only when the view model is non-null, so value is set
            // before any click can arrive.
            val value = this.value!!
            value.handleMenuAction(R.id.search)
        }
    }

    /**
     * Clicking stops watching the cart for the minimum order, if an observer was registered, and
     * then marks the empty state as true.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var value: MenuViewModel? = null

        override fun onClick(view: View) {
            val value = this.value!!
            val observer = value.minOrderObserver
            if (observer != null) {
                value.getCartLiveData().removeObserver(observer)
            }
            // setValue delivers synchronously, so this click must run on the main thread, which is
            // where clicks arrive.
            value.isEmptyState.setValue(true)
        }
    }

    /**
     * Clicking posts a result intent for address entry, built from the application instance,
     * together with request code 102.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var value: MenuViewModel? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // postValue hands the value to the main thread later, so observers see it after this
            // click returns.
            value.resultIntentLiveData.postValue(BaseViewModel.IntentForResult(IntentsFactory.createAddressIntent(value.applicationInstance), 102))
        }
    }

    companion object {
        /**
         * Maps view ids to slot indices in the expression array for views reached only by id.
         * Slots 0 to 8 are filled from binding tags instead.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            this.put(R.id.loading, 9)
            this.put(R.id.alert, 10)
            this.put(R.id.menuRecyclerView, 11)
            this.put(R.id.categoryScrollWrapper, 12)
            this.put(R.id.categoryScroll, 13)
            this.put(R.id.appbar, 14)
            this.put(R.id.toolbar, 15)
            this.put(R.id.insertAddressCircle, 16)
            this.put(R.id.insertAddressIcon, 17)
            this.put(R.id.insertAddressText, 18)
            this.put(R.id.insertAddressAction, 19)
            this.put(R.id.insertAddressClose, 20)
        }
    }
}
