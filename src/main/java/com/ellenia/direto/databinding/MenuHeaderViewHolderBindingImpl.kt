/*
 * Binds the menu header's views to a MenuHeaderViewModel through a bit mask of dirty flags. Each
 * of the view model's seventeen LiveData fields owns one low bit, the view model variable owns bit
 * 0x20000 and a full invalidate owns bit 0x40000. LiveData callbacks and setters only set bits
 * under the object lock and ask for a rebind. executeBindings then takes and clears the mask,
 * re-registers the LiveData whose bits are set and pushes their values into the views through the
 * binding helpers. Four cached click listeners carry the current view model and send taps to it or
 * to its MenuViewModel.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.applyViewInt
import com.ellenia.direto.utils.bindBooleanFlag
import com.ellenia.direto.utils.bindBooleanValue
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.utils.bindDrawable
import com.ellenia.direto.utils.bindImageLevel
import com.ellenia.direto.utils.bindImageSource
import com.ellenia.direto.utils.bindIntProperty
import com.ellenia.direto.utils.bindStringAttribute
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

/**
 * Extends the MenuHeaderViewHolderBinding view fields with dirty-flag tracking, LiveData
 * registration, the theme colour pass and click wiring. It is the tag stored on the root view.
 */
open class MenuHeaderViewHolderBindingImpl : MenuHeaderViewHolderBinding {
    /**
     * Listener caches: each one is created on the first binding that has a non-null view model.
     * Later bindings reuse the same instance and only swap its ViewModel reference, so no new
     * listener objects are made per rebind.
     */
    var mFilterByTakeoutFromFooterOnClickListener: OnClickListenerImpl? = null
    var mCalloutAddAddressListener: OnClickListenerImpl1? = null
    var mCalloutRefreshMarketListener: OnClickListenerImpl2? = null
    var mHeaderActionListener: OnClickListenerImpl3? = null
    /**
     * Bits 0x1 to 0x10000 match LiveData registration indices 0 to 16, 0x20000 marks a new view
     * model and 0x40000 a full invalidate. Any bit left set means a binding pass is still owed.
     * Every read and write happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    /**
     * Slot 7 of the mapped bindings array has no field in the superclass, so this binding keeps it
     * itself. The white colour resource is applied to it in the settings pass.
     */
    val mLayout: ConstraintLayout

    /**
     * Slot 9, kept here so executeBindings can tint its indeterminate drawable and feed it the
     * loading flag.
     */
    val mProgressBar: ProgressBar

    /**
     * Scans the inflated layout into a 20-slot array. Tagged views fill slots 0 to 17, and the two
     * id-only views listed in sViewsWithIds fill slots 18 and 19.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        20,
        null,
        sViewsWithIds
    )) {
    }

    /**
     * Hands the mapped views to the superclass in its parameter order and declares 17 observable
     * local fields, one per LiveData index 0 to 16 used by onFieldChange and
     * updateLiveDataRegistration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(bindingComponent, root, 17, bindings[12] as TextView?, bindings[11] as TextView?, bindings[18] as ImageView?,
        bindings[14] as ConstraintLayout?, bindings[16] as ImageView?, bindings[15] as TextView?, bindings[13] as ImageView?,
        bindings[17] as ImageView?, bindings[3] as ImageView?, bindings[0] as ConstraintLayout?,
        bindings[5] as AppCompatButton?, bindings[4] as ConstraintLayout?, bindings[19] as RoundCornersImageView?,
        bindings[1] as TextView?, bindings[8] as ConstraintLayout?, bindings[10] as ImageView?,
        bindings[6] as AppCompatButton?, bindings[2] as TextView?) {
        // Binding tags are cleared once mapping has read them, so they are not left on the views.
        headerTitle.setTag(null)
        headerSubtitle.setTag(null)
        headerContainer.setTag(null)
        avatarImage.setTag(null)
        pointsText.setTag(null)
        shareIcon.setTag(null)
        closeIcon.setTag(null)
        badgeIcon.setTag(null)
        actionContainer.setTag(null)
        primaryButton.setTag(null)
        secondaryContainer.setTag(null)
        mLayout = bindings[7] as ConstraintLayout
        mLayout.setTag(null)
        mProgressBar = bindings[9] as ProgressBar
        mProgressBar.setTag(null)
        secondaryLabel.setTag(null)
        footerContainer.setTag(null)
        footerIcon.setTag(null)
        footerButton.setTag(null)
        footerLabel.setTag(null)
        // Storing the binding under R.id.dataBinding on the root lets a later lookup from the root
        // view return this instance.
        root.setTag(R.id.dataBinding, this)
        // Sets the full-invalidate bit before any view model exists, so the first pass applies the
        // theme colours even while the model is still null.
        invalidateAll()
    }

    /**
     * Overwrites the mask with 0x40000 alone rather than OR-ing it. Every mask tested in
     * executeBindings includes 0x40000, so this one bit still redraws every view, re-registers all
     * LiveData and reapplies the theme colours.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L
        }
        requestRebind()
    }

    /**
     * True while any bit is set. That includes a full invalidate or a LiveData change that has not
     * yet been bound.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only variable id 4 is accepted; returning false for any other id reports the variable as
     * unknown to this layout. A value of the wrong type fails the cast here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as MenuHeaderViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 0x20000 is part of every per-field mask except the theme-colour test. The next pass
     * therefore reads all seventeen LiveData from the new model, moves the registrations and
     * rebinds the four listeners.
     */
    override fun setViewModel(viewModel: MenuHeaderViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        // Notifies observers of the binding itself under variable id 4, the same id setVariable
        // accepts.
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so each
     * branch marks bit 1 shl index. For example, an index 12 change sets 0x1000. Returning true
     * marks the change as one that needs a rebind. Unknown indices return false.
     */
    protected override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOpenNow(observable as MutableLiveData<Boolean?>?, fieldId)
            1 -> return onChangeViewModelIconSize(observable as MutableLiveData<Int?>?, fieldId)
            2 -> return onChangeViewModelLoading(observable as MutableLiveData<Boolean?>?, fieldId)
            3 -> return onChangeViewModelStatusText(observable as MutableLiveData<String?>?, fieldId)
            4 -> return onChangeViewModelTrailingIcon(observable as MutableLiveData<Int?>?, fieldId)
            5 -> return onChangeViewModelAddressLabel(observable as MutableLiveData<String?>?, fieldId)
            6 -> return onChangeViewModelCalloutText(observable as MutableLiveData<CharSequence?>?, fieldId)
            7 -> return onChangeViewModelStatusColor(observable as MutableLiveData<Int?>?, fieldId)
            8 -> return onChangeViewModelAddressText(observable as MutableLiveData<String?>?, fieldId)
            9 -> return onChangeViewModelPlaceholderIcon(observable as MutableLiveData<Drawable?>?, fieldId)
            10 -> return onChangeViewModelCalloutVisible(observable as MutableLiveData<Boolean?>?, fieldId)
            11 -> return onChangeViewModelIconDrawable(observable as MutableLiveData<Drawable?>?, fieldId)
            12 -> return onChangeViewModelDiscountValue(observable as MutableLiveData<Int?>?, fieldId)
            13 -> return onChangeViewModelTextColor(observable as MutableLiveData<Int?>?, fieldId)
            14 -> return onChangeViewModelDeliveryIcon(observable as MutableLiveData<Int?>?, fieldId)
            15 -> return onChangeViewModelStoreName(observable as MutableLiveData<String?>?, fieldId)
            16 -> return onChangeViewModelAccentColor(observable as MutableLiveData<Int?>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, meaning the LiveData value as a whole changed, marks the field dirty. Any
     * other field id is ignored and returns false. The sixteen handlers below follow the same
     * pattern, each setting the bit of its own index.
     */
    private fun onChangeViewModelOpenNow(
        ViewModel_openNow: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIconSize(ViewModel_iconSize: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoading(
        ViewModel_loading: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStatusText(
        ViewModel_statusText: MutableLiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTrailingIcon(
        ViewModel_trailingIcon: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAddressLabel(
        ViewModel_addressLabel: MutableLiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCalloutText(
        ViewModel_calloutText: MutableLiveData<CharSequence?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStatusColor(
        ViewModel_statusColor: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAddressText(
        ViewModel_addressText: MutableLiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPlaceholderIcon(
        ViewModel_placeholderIcon: MutableLiveData<Drawable?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCalloutVisible(
        ViewModel_calloutVisible: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIconDrawable(
        ViewModel_iconDrawable: MutableLiveData<Drawable?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDiscountValue(
        ViewModel_discountValue: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTextColor(
        ViewModel_textColor: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDeliveryIcon(
        ViewModel_deliveryIcon: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStoreName(
        ViewModel_storeName: MutableLiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000
            }
            return true
        }
        return false
    }

    /**
     * The highest field bit, 0x10000. Its mask in executeBindings, 0x70000, combines it with the
     * view model and invalidate bits.
     */
    private fun onChangeViewModelAccentColor(
        ViewModel_accentColor: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000
            }
            return true
        }
        return false
    }

    /**
     * Runs one binding pass. Each block below re-registers and binds only when its own bit, the
     * view-model bit or the invalidate bit is in the snapshot.
     */
    protected override fun executeBindings() {
        // The mask is copied and zeroed in one locked step. A LiveData change that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        val settingsDirty = dirtyFlags and 0x40000L
        // The AppSettings colour is fetched only on a full invalidate. Otherwise mainColor stays 0
        // and is not used, because the settings block below is skipped.
        val mainColor = if (settingsDirty != 0L) AppSettings.getInstance().color else 0
        var viewModelOpenNow: MutableLiveData<Boolean>? = null
        var viewModelIconSize: MutableLiveData<Int>? = null
        var viewModelLoading: MutableLiveData<Boolean>? = null
        var viewModelStatusText: MutableLiveData<String>? = null
        var viewModelTrailingIcon: MutableLiveData<Int>? = null
        var viewModelAddressLabel: MutableLiveData<String>? = null
        var viewModelCalloutText: MutableLiveData<CharSequence>? = null
        var viewModelStatusColor: MutableLiveData<Int>? = null
        var viewModelAddressText: MutableLiveData<String>? = null
        var viewModelPlaceholderIcon: MutableLiveData<Drawable>? = null
        var viewModelCalloutVisible: MutableLiveData<Boolean>? = null
        var viewModelIconDrawable: MutableLiveData<Drawable>? = null
        var viewModelDiscountValue: MutableLiveData<Int>? = null
        var viewModelTextColor: MutableLiveData<Int>? = null
        var viewModelDeliveryIcon: MutableLiveData<Int>? = null
        var viewModelStoreName: MutableLiveData<String>? = null
        var viewModelAccentColor: MutableLiveData<Int>? = null
        var filterByTakeoutFromFooterListener: OnClickListenerImpl? = null
        var calloutAddAddressListener: OnClickListenerImpl1? = null
        var calloutRefreshMarketListener: OnClickListenerImpl2? = null
        var headerActionListener: OnClickListenerImpl3? = null
        // 0x7ffff covers all nineteen bits. Worked example: a storeName change alone gives
        // dirtyFlags 0x8000. Here 0x8000 and 0x68000 is non-zero, while 0x8000 and 0x60001 is 0.
        // So only index 15 is re-registered and only secondaryLabel is rebound.
        if ((dirtyFlags and 0x7ffffL) != 0L) {
            // updateLiveDataRegistration moves observation of index 0 from the old LiveData to the
            // one now held by the view model. When the view model is null, null is registered and
            // the stored reference stays null.
            if ((dirtyFlags and 0x60001L) != 0L) {
                viewModelOpenNow = viewModel?.openNow
                updateLiveDataRegistration(0, viewModelOpenNow)
                viewModelOpenNow?.value
            }
            if ((dirtyFlags and 0x60002L) != 0L) {
                viewModelIconSize = viewModel?.iconSize
                updateLiveDataRegistration(1, viewModelIconSize)
                viewModelIconSize?.value
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                viewModelLoading = viewModel?.loading
                updateLiveDataRegistration(2, viewModelLoading)
                viewModelLoading?.value
            }
            // listeners are cached and rebound to the current view model
            if ((dirtyFlags and 0x60000L) != 0L && viewModel != null) {
                // Runs only with a non-null view model. With a null model all four locals stay
                // null, and the later setOnClickListener calls clear the click handlers on the
                // four views.
                filterByTakeoutFromFooterListener = mFilterByTakeoutFromFooterOnClickListener
                if (filterByTakeoutFromFooterListener == null) {
                    filterByTakeoutFromFooterListener = OnClickListenerImpl()
                    mFilterByTakeoutFromFooterOnClickListener = filterByTakeoutFromFooterListener
                }
                filterByTakeoutFromFooterListener.ViewModel = viewModel
                calloutAddAddressListener = mCalloutAddAddressListener
                if (calloutAddAddressListener == null) {
                    calloutAddAddressListener = OnClickListenerImpl1()
                    mCalloutAddAddressListener = calloutAddAddressListener
                }
                calloutAddAddressListener.ViewModel = viewModel
                calloutRefreshMarketListener = mCalloutRefreshMarketListener
                if (calloutRefreshMarketListener == null) {
                    calloutRefreshMarketListener = OnClickListenerImpl2()
                    mCalloutRefreshMarketListener = calloutRefreshMarketListener
                }
                calloutRefreshMarketListener.ViewModel = viewModel
                headerActionListener = mHeaderActionListener
                if (headerActionListener == null) {
                    headerActionListener = OnClickListenerImpl3()
                    mHeaderActionListener = headerActionListener
                }
                headerActionListener.ViewModel = viewModel
            }
            if ((dirtyFlags and 0x60008L) != 0L) {
                viewModelStatusText = viewModel?.statusText
                updateLiveDataRegistration(3, viewModelStatusText)
                viewModelStatusText?.value
            }
            if ((dirtyFlags and 0x60010L) != 0L) {
                viewModelTrailingIcon = viewModel?.trailingIcon
                updateLiveDataRegistration(4, viewModelTrailingIcon)
                viewModelTrailingIcon?.value
            }
            if ((dirtyFlags and 0x60020L) != 0L) {
                viewModelAddressLabel = viewModel?.addressLabel
                updateLiveDataRegistration(5, viewModelAddressLabel)
                viewModelAddressLabel?.value
            }
            if ((dirtyFlags and 0x60040L) != 0L) {
                viewModelCalloutText = viewModel?.calloutText as MutableLiveData<CharSequence>?
                updateLiveDataRegistration(6, viewModelCalloutText)
                viewModelCalloutText?.value
            }
            if ((dirtyFlags and 0x60080L) != 0L) {
                viewModelStatusColor = viewModel?.statusColor
                updateLiveDataRegistration(7, viewModelStatusColor)
                viewModelStatusColor?.value
            }
            if ((dirtyFlags and 0x60100L) != 0L) {
                viewModelAddressText = viewModel?.addressText as MutableLiveData<String>?
                updateLiveDataRegistration(8, viewModelAddressText)
                viewModelAddressText?.value
            }
            if ((dirtyFlags and 0x60200L) != 0L) {
                viewModelPlaceholderIcon = viewModel?.placeholderIcon as MutableLiveData<Drawable>?
                updateLiveDataRegistration(9, viewModelPlaceholderIcon)
                viewModelPlaceholderIcon?.value
            }
            if ((dirtyFlags and 0x60400L) != 0L) {
                viewModelCalloutVisible = viewModel?.calloutVisible
                updateLiveDataRegistration(10, viewModelCalloutVisible)
                viewModelCalloutVisible?.value
            }
            if ((dirtyFlags and 0x60800L) != 0L) {
                viewModelIconDrawable = viewModel?.iconDrawable as MutableLiveData<Drawable>?
                updateLiveDataRegistration(11, viewModelIconDrawable)
                viewModelIconDrawable?.value
            }
            if ((dirtyFlags and 0x61000L) != 0L) {
                viewModelDiscountValue = viewModel?.discountValue as MutableLiveData<Int>?
                updateLiveDataRegistration(12, viewModelDiscountValue)
                viewModelDiscountValue?.value
            }
            if ((dirtyFlags and 0x62000L) != 0L) {
                viewModelTextColor = viewModel?.textColor
                updateLiveDataRegistration(13, viewModelTextColor)
                viewModelTextColor?.value
            }
            if ((dirtyFlags and 0x64000L) != 0L) {
                viewModelDeliveryIcon = viewModel?.deliveryIcon
                updateLiveDataRegistration(14, viewModelDeliveryIcon)
                viewModelDeliveryIcon?.value
            }
            if ((dirtyFlags and 0x68000L) != 0L) {
                viewModelStoreName = viewModel?.storeName as MutableLiveData<String>?
                updateLiveDataRegistration(15, viewModelStoreName)
                viewModelStoreName?.value
            }
            // Store name and accent colour sit on bits 0x8000 and 0x10000, which is why their
            // masks read 0x68000 and 0x70000 rather than the 0x60xxx form.
            if ((dirtyFlags and 0x70000L) != 0L) {
                viewModelAccentColor = viewModel?.accentColor as MutableLiveData<Int>?
                updateLiveDataRegistration(16, viewModelAccentColor)
                viewModelAccentColor?.value
            }
        }
        // The loading LiveData drives five views at once: three through bindBooleanFlag, the
        // progress bar through bindBooleanValue and footerIcon through bindBooleanFlag.
        if ((dirtyFlags and 0x60004L) != 0L) {
            bindBooleanFlag(headerTitle, viewModelLoading)
            bindBooleanFlag(headerSubtitle, viewModelLoading)
            bindBooleanFlag(shareIcon, viewModelLoading)
            bindBooleanValue(mProgressBar, viewModelLoading)
            bindBooleanFlag(footerIcon, viewModelLoading)
        }
        if ((dirtyFlags and 0x60100L) != 0L) {
            bindStringAttribute(headerTitle, viewModelAddressText)
        }
        if ((dirtyFlags and 0x62000L) != 0L) {
            bindIntProperty(headerTitle, viewModelTextColor)
        }
        if ((dirtyFlags and 0x60020L) != 0L) {
            bindStringAttribute(headerSubtitle, viewModelAddressLabel)
        }
        // The theme pass runs only when invalidateAll set 0x40000. A view-model change alone does
        // not recolour these views.
        if (settingsDirty != 0L) {
            applyViewInt(headerContainer, mainColor)
            val layout = mLayout
            // The layout gets the white colour resource rather than mainColor, resolved through
            // the layout view's own resources.
            applyViewInt(layout, ViewDataBinding.getColorFromResource(layout, R.color.white))
            val bar = mProgressBar
            bar.getIndeterminateDrawable().setTint(mainColor)
            // setImageTintList exists only from API 21. Below that level the two image views keep
            // their untinted images.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                avatarImage.setImageTintList(ColorStateList.valueOf(mainColor))
                closeIcon.setImageTintList(ColorStateList.valueOf(mainColor))
            }
        }
        if ((dirtyFlags and 0x60400L) != 0L) {
            bindBooleanValue(headerContainer, viewModelCalloutVisible)
        }
        // The listeners land on these views: the callout handler on headerContainer, the delivery
        // filter on primaryButton, the header action on footerContainer and the takeout filter on
        // footerButton.
        if ((dirtyFlags and 0x60000L) != 0L) {
            headerContainer.setOnClickListener(calloutAddAddressListener)
            primaryButton.setOnClickListener(calloutRefreshMarketListener)
            footerContainer.setOnClickListener(headerActionListener)
            footerButton.setOnClickListener(filterByTakeoutFromFooterListener)
        }
        if ((dirtyFlags and 0x61000L) != 0L) {
            bindImageSource(avatarImage, viewModelDiscountValue)
        }
        if ((dirtyFlags and 0x60040L) != 0L) {
            bindCharSequence(pointsText, viewModelCalloutText)
        }
        if ((dirtyFlags and 0x60010L) != 0L) {
            bindImageSource(shareIcon, viewModelTrailingIcon)
        }
        // statusColor feeds two views, the image level of badgeIcon and an int property of
        // footerLabel. footerLabel also takes statusText from the 0x60008 block.
        if ((dirtyFlags and 0x60080L) != 0L) {
            bindImageLevel(badgeIcon, viewModelStatusColor)
            bindIntProperty(footerLabel, viewModelStatusColor)
        }
        if ((dirtyFlags and 0x60200L) != 0L) {
            bindDrawable(primaryButton, viewModelPlaceholderIcon)
        }
        if ((dirtyFlags and 0x60002L) != 0L) {
            bindIntProperty(primaryButton, viewModelIconSize)
        }
        if ((dirtyFlags and 0x60001L) != 0L) {
            bindBooleanValue(secondaryContainer, viewModelOpenNow)
        }
        if ((dirtyFlags and 0x68000L) != 0L) {
            bindStringAttribute(secondaryLabel, viewModelStoreName)
        }
        if ((dirtyFlags and 0x64000L) != 0L) {
            bindImageSource(footerIcon, viewModelDeliveryIcon)
        }
        if ((dirtyFlags and 0x60800L) != 0L) {
            bindDrawable(footerButton, viewModelIconDrawable)
        }
        // footerButton takes both a drawable from iconDrawable and an int property from
        // accentColor, under two separate masks.
        if ((dirtyFlags and 0x70000L) != 0L) {
            bindIntProperty(footerButton, viewModelAccentColor)
        }
        if ((dirtyFlags and 0x60008L) != 0L) {
            bindStringAttribute(footerLabel, viewModelStatusText)
        }
    }

    /**
     * Sends a footerButton tap to the view model's takeout filter. ViewModel is assigned in
     * executeBindings before the listener is attached.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var ViewModel: MenuHeaderViewModel? = null

        override fun onClick(arg0: View?) {
            ViewModel!!.onFilterByTakeout()
        }
    }

    /**
     * Handles a tap on headerContainer by the ordinal of the view model's calloutType. Nothing
     * happens when the view model has no MenuViewModel.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var ViewModel: MenuHeaderViewModel? = null

        override fun onClick(arg0: View?) {
            val viewModel = ViewModel!!
            val menuViewModel: MenuViewModel? = viewModel.menuViewModel
            if (menuViewModel != null) {
                val type: PromotionsCallout.CalloutType = viewModel.calloutType
                // The first constant opens the loyalty program with the source "menu", resolved
                // against the activity found from the tapped view. If no activity is found,
                // nothing starts. Ordinals other than 0 and 1 do nothing.
                when (type.ordinal) {
                    0 -> arg0?.findActivity()?.let { FlutterHelper.getInstance().startLoyaltyProgram(it, "menu") }
                    // For the second constant, a logged-in user starts member-get-member only when
                    // the header LiveData reports a prior order. A null header value or no order
                    // does nothing.
                    1 -> if (UserRepository.isLoggedIn()) {
                        if (menuViewModel.headerLiveData.value?.userHasMadeOrder == true) {
                            arg0?.findActivity()?.let { FlutterHelper.getInstance().startMemberGetMember(it, "menu") }
                        }
                    } else {
                        // A logged-out user gets an authentication intent posted to
                        // startIntentLiveData with the source "menu". setValue is used, so this
                        // must run on the main thread.
                        menuViewModel.startIntentLiveData.setValue(IntentsFactory.createAuthenticationIntent(menuViewModel.applicationInstance, "menu"))
                    }
                }
            }
        }
    }

    /**
     * Sends a primaryButton tap to the view model's delivery filter.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        var ViewModel: MenuHeaderViewModel? = null

        override fun onClick(arg0: View?) {
            ViewModel!!.onFilterByDelivery()
        }
    }

    /**
     * Handles a footerContainer tap by the view model's headerAction. A null action does nothing.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        var ViewModel: MenuHeaderViewModel? = null

        override fun onClick(arg0: View?) {
            // The TraceRoute check comes before the MenuViewModel lookup. With an empty latitude
            // or longitude the tap is dropped before any intent is built.
            val viewModel = ViewModel!!
            val action = viewModel.headerAction
            if (action != null) {
                // a route can only be traced when both store coordinates are known
                if (action == MenuHeaderViewModel.HeaderAction.TraceRoute
                    && (viewModel.storeLat.length == 0 || viewModel.storeLng.length == 0)
                ) {
                    return
                }
                // The coordinates are read again here, after the TraceRoute check, and are used
                // only by the directions branch.
                val menuViewModel: MenuViewModel? = viewModel.menuViewModel
                if (menuViewModel != null) {
                    val storeLat = viewModel.storeLat
                    val storeLng = viewModel.storeLng
                    // Ordinals 0 and 1 both call openSchedule with different request codes.
                    // Ordinal 2 posts a directions intent built from the store coordinates. Any
                    // other ordinal does nothing.
                    when (action.ordinal) {
                        0 -> menuViewModel.openSchedule("", 102)
                        1 -> menuViewModel.openSchedule("", 104)
                        2 -> menuViewModel.startIntentLiveData.setValue(IntentsFactory.createDirectionsIntent(storeLat, storeLng))
                    }
                }
            }
        }
    }

    /**
     * Shared by every instance; it is filled once, when the companion object loads.
     */
    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // These two views have ids but no binding expressions. mapBindings places them in
            // slots 18 and 19, which the private constructor passes to the superclass.
            sViewsWithIds.put(R.id.backgroundImage, 18)
            sViewsWithIds.put(R.id.logoImage, 19)
        }
    }
}
