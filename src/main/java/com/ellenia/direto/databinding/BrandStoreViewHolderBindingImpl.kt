/*
 * Binds a brand-store list row to a BrandStoreViewModel. Eight LiveData properties of the view
 * model feed text, image and flag bindings on the row's views, and a reused click listener selects
 * the store. Each source owns one bit of dirtyFlags: 0x1 to 0x80 for the eight LiveData, 0x100 for
 * a new view model and 0x200 for a full invalidation. onFieldChange and setViewModel set bits
 * under the object lock and request a rebind. executeBindings then takes and clears the bits,
 * updates only the views whose masks match, and re-registers each LiveData it reads so later
 * changes come back through onFieldChange.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.extensions.trackerFor
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindIntProperty
import com.ellenia.direto.utils.bindStringProperty
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

/**
 * The third superclass argument, 8, is the number of observable local fields and matches
 * registration ids 0 to 7 used in executeBindings and onFieldChange. Each bindings index is a slot
 * filled by mapBindings and is cast to that view's type.
 */
open class BrandStoreViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BrandStoreViewHolderBinding(
    bindingComponent,
    root,
    8,
    bindings[6] as ConstraintLayout,
    bindings[2] as TextView,
    bindings[9] as ImageView,
    bindings[4] as TextView,
    bindings[3] as ImageView,
    bindings[8] as ConstraintLayout,
    bindings[10] as View,
    bindings[7] as RoundCornersImageView,
    bindings[1] as TextView,
    bindings[5] as TextView
) {
    /**
     * The row's root ConstraintLayout from slot 0, which receives the click listener; the
     * superclass call is not given slot 0, so it is kept here.
     */
    val rootLayout3: ConstraintLayout
    /**
     * Created on the first bind that has a non-null view model and reused afterwards; later binds
     * only swap its value.
     */
    var clickListener: BrandStoreViewHolderBindingImpl.OnClickListenerImpl? = null
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x200 before
     * any bind runs.
     */
    var dirtyFlags: Long = -1

    /**
     * Public entry point: mapBindings walks root and fills 11 slots (0 to 10), placing the ids
     * from sViewsWithIds in slots 7 to 10, and the private constructor then casts each slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and clearing the flags in one locked step means a change that arrives while
        // binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: BrandStoreViewModel? = this.mViewModel
        // Bit 0x200 is set only by invalidateAll, so the app colour is read from AppSettings on a
        // full invalidation and not when only the view model or its LiveData change.
        val primaryColorDirty = dirtyFlags and 0x200L
        val subtitleColorValue = if (primaryColorDirty != 0L) AppSettings.getInstance().color else 0
        var viewModelSubtitleColor: MutableLiveData<Int>? = null
        var viewModelHasPrice: MutableLiveData<Boolean>? = null
        var viewModelPrice: MutableLiveData<CharSequence>? = null
        var viewModelTitle: MutableLiveData<String>? = null
        var listener: OnClickListenerImpl? = null
        var viewModelHasSubtitle: MutableLiveData<Boolean>? = null
        var viewModelSubtitle: MutableLiveData<String>? = null
        var viewModelDeliveryInfo: MutableLiveData<String>? = null
        var viewModelIsAvailable: MutableLiveData<Boolean>? = null
        // 0x3ff covers all ten bits. Each mask below is one LiveData bit plus 0x100 and 0x200, so
        // a new view model or a full invalidation re-reads everything, while a single change
        // re-reads only its own property. For example, a title change sets 0x8; 0x8 and 0x308 is
        // non-zero, so only the title block and the nameText binding run.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                viewModelSubtitleColor = viewModel?.subtitleColor
                // The registration id must equal the localFieldId that onFieldChange dispatches on
                // (0 is the subtitle colour); registering null when there is no view model drops
                // the previous observation.
                updateLiveDataRegistration(0, viewModelSubtitleColor)
                viewModelSubtitleColor?.value
            }
            if (dirtyFlags and 0x302L != 0L) {
                viewModelHasPrice = viewModel?.hasPrice
                updateLiveDataRegistration(1, viewModelHasPrice)
                viewModelHasPrice?.value
            }
            if (dirtyFlags and 0x304L != 0L) {
                viewModelPrice = viewModel?.price
                updateLiveDataRegistration(2, viewModelPrice)
                viewModelPrice?.value
            }
            if (dirtyFlags and 0x308L != 0L) {
                viewModelTitle = viewModel?.title
                updateLiveDataRegistration(3, viewModelTitle)
                viewModelTitle?.value
            }
            // the click listener is reused and only rebound to the current view model
            if (dirtyFlags and 0x300L != 0L && viewModel != null) {
                // With a null view model this block is skipped, listener stays null, and the
                // root's click listener is cleared further down.
                listener = clickListener
                if (listener == null) {
                    listener = BrandStoreViewHolderBindingImpl.OnClickListenerImpl()
                    clickListener = listener
                }
                listener.value = viewModel
            }
            if (dirtyFlags and 0x310L != 0L) {
                viewModelHasSubtitle = viewModel?.hasSubtitle
                updateLiveDataRegistration(4, viewModelHasSubtitle)
                viewModelHasSubtitle?.value
            }
            if (dirtyFlags and 0x320L != 0L) {
                viewModelSubtitle = viewModel?.subtitle
                updateLiveDataRegistration(5, viewModelSubtitle)
                viewModelSubtitle?.value
            }
            if (dirtyFlags and 0x340L != 0L) {
                viewModelDeliveryInfo = viewModel?.deliveryInfo
                updateLiveDataRegistration(6, viewModelDeliveryInfo)
                viewModelDeliveryInfo?.value
            }
            if (dirtyFlags and 0x380L != 0L) {
                viewModelIsAvailable = viewModel?.isAvailable
                updateLiveDataRegistration(7, viewModelIsAvailable)
                viewModelIsAvailable?.value
            }
        }
        // The view updates run outside the lock and use the snapshot; with no view model, the null
        // LiveData references are passed to the bind helpers as they are.
        if (dirtyFlags and 0x380L != 0L) {
            bindBooleanValue(rootLayout, viewModelIsAvailable)
        }
        if (dirtyFlags and 0x308L != 0L) {
            bindStringProperty(nameText, viewModelTitle)
        }
        if (dirtyFlags and 0x304L != 0L) {
            bindCharSequence(descriptionText, viewModelPrice)
        }
        if (dirtyFlags and 0x302L != 0L) {
            // One flag, hasPrice, feeds both the description text and the logo image.
            bindBooleanValue(descriptionText, viewModelHasPrice)
            bindBooleanValue(logoImage, viewModelHasPrice)
        }
        // image tint lists need API 21
        if (primaryColorDirty != 0L && getBuildSdkInt() >= 21) {
            logoImage.setImageTintList(ColorStateList.valueOf(subtitleColorValue))
        }
        if (dirtyFlags and 0x300L != 0L) {
            rootLayout3.setOnClickListener(listener)
        }
        if (dirtyFlags and 0x340L != 0L) {
            bindStringProperty(ratingText, viewModelDeliveryInfo)
        }
        if (dirtyFlags and 0x320L != 0L) {
            bindStringProperty(distanceText, viewModelSubtitle)
        }
        // distanceText takes three bindings from separate bits: subtitle text (0x20), subtitle
        // colour (0x1) and hasSubtitle (0x10).
        if (dirtyFlags and 0x301L != 0L) {
            bindIntProperty(distanceText, viewModelSubtitleColor)
        }
        if (dirtyFlags and 0x310L != 0L) {
            bindBooleanValue(distanceText, viewModelHasSubtitle)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including the 0x200 that the constructor leaves before
            // the first bind.
            return dirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x200 matches every mask in
            // executeBindings, so the next pass rebinds all views and reapplies the colour tint.
            dirtyFlags = 512
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given to updateLiveDataRegistration; each case marks that
        // property's bit, and unknown ids return false, so nothing is rebound.
        when (localFieldId) {
            0
            -> {
                return onChangeViewModelSubtitleColor(`object` as MutableLiveData<Int>, fieldId)
            }
            1
            -> {
                return onChangeViewModelHasPrice(`object` as MutableLiveData<Boolean>, fieldId)
            }
            2
            -> {
                return onChangeViewModelPrice(`object` as MutableLiveData<CharSequence>, fieldId)
            }
            3
            -> {
                return onChangeViewModelTitle(`object` as MutableLiveData<String>, fieldId)
            }
            4
            -> {
                return onChangeViewModelHasSubtitle(`object` as MutableLiveData<Boolean>, fieldId)
            }
            5
            -> {
                return onChangeViewModelSubtitle(`object` as MutableLiveData<String>, fieldId)
            }
            6
            -> {
                return onChangeViewModelDeliveryInfo(`object` as MutableLiveData<String>, fieldId)
            }
            7
            -> {
                return onChangeViewModelIsAvailable(`object` as MutableLiveData<Boolean>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSubtitleColor(
        viewModelSubtitleColor: MutableLiveData<Int>,
        fieldId: Int
    ): Boolean {
        // LiveData changes arrive with fieldId BR._all; returning true lets the base class
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasPrice(viewModelHasPrice: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPrice(
        viewModelPrice: MutableLiveData<CharSequence>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(viewModelTitle: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasSubtitle(
        viewModelHasSubtitle: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSubtitle(viewModelSubtitle: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDeliveryInfo(
        viewModelDeliveryInfo: MutableLiveData<String>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsAvailable(
        viewModelIsAvailable: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as BrandStoreViewModel?)
            return true
        }
        return false
    }

    public override fun setViewModel(viewModel: BrandStoreViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x100 is part of every property mask, so the next executeBindings re-reads all eight
            // LiveData and retargets the click listener but leaves the tint alone.
            dirtyFlags = dirtyFlags or 0x100L
        }
        // Observers of this binding are notified for variable id 4 before the rebind is requested.
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids of views with no binding expressions to their slots; each index must
         * match the cast in the constructor, e.g. logo_image in slot 7 is cast to
         * RoundCornersImageView.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.logo_image, 7)
            sViewsWithIds.put(R.id.distance_info, 8)
            sViewsWithIds.put(R.id.calendar_icon, 9)
            sViewsWithIds.put(R.id.divider, 10)
        }
    }

    init {
        // Clears the binding tags on the bound views after mapping, then tags the root and
        // schedules the first full bind.
        this.rootLayout.setTag(null)
        this.nameText.setTag(null)
        this.descriptionText.setTag(null)
        this.logoImage.setTag(null)
        this.rootLayout3 = bindings[0] as ConstraintLayout
        this.rootLayout3.setTag(null)
        this.ratingText.setTag(null)
        this.distanceText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Click handler for the row's root; executeBindings sets value before attaching the listener,
     * and only when a view model exists.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var value: BrandStoreViewModel? = null

        override fun onClick(arg0: View) {
            // A null store makes the click do nothing, and so does a missing brandViewModel.
            val store = value!!.store
            if (store == null)
                return

            value!!.brandViewModel?.let {
                // The order is: the tracking event, then the store's encodedName saved under
                // "last_store_encoded", then selectStore, so the preference already holds the new
                // store when selection runs.
                it.trackerFor().track("brand", "list_select_store")
                val storeEncodedName = store.encodedName
                AppPreferences.getInstance()
                    .putString("last_store_encoded", storeEncodedName)
                it.selectStore(store)
            }
        }
    }
}
