/*
 * Binds a MemberGetMemberViewModel to its row. The description and actionText LiveData are local
 * fields 0 and 1, and a change to either sets dirty bit 0x1 or 0x2. A new view model sets 0x4 and
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits, re-reads the matching
 * LiveData, and passes each to bindCharSequence for its text view. Tinted drawables are set only
 * on a full rebind. Clicks on the root layout go through a reused OnClickListenerImpl that calls
 * referFriends.
 */
package com.ellenia.direto.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.theReefLoungeBurger.R

/**
 * 2 is the number of observable local fields. The remaining arguments are views cast from fixed
 * slots; for example, slot 9 (R.id.referFriends in sViewsWithIds) is the ConstraintLayout.
 */
class MemberGetMemberViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    `_bindings`: Array<Any?>
) : MemberGetMemberViewHolderBinding(bindingComponent, root, 2, `_bindings`[2] as TextView,
        `_bindings`[5] as Guideline, `_bindings`[6] as Guideline, `_bindings`[7] as Guideline,
        `_bindings`[1] as ImageView, `_bindings`[9] as ConstraintLayout,
        `_bindings`[4] as ImageView, `_bindings`[10] as View,
        `_bindings`[8] as TextView) {
    /**
     * Bits: 0x1 description, 0x2 actionText, 0x4 view model, 0x8 full rebind. Init replaces the
     * all-ones start value through invalidateAll, and all access is under synchronized(this).
     */
    var _dirtyFlags: Long = -1L

    /**
     * The root layout, held here because the click listener is attached to it.
     */
    val mboundView0: ConstraintLayout

    /**
     * Text view in slot 3 that shows actionText.
     */
    val mboundView3: TextView

    /**
     * Reused across rebinds; only its value is swapped when the view model changes.
     */
    var viewModelClickListenerOnClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * mapBindings fills 11 slots, using sViewsWithIds for the id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * The layout tags are already consumed by mapBindings, so they are cleared before root is
     * tagged with this binding.
     */
    init {
        this.mboundView0 = _bindings[0] as ConstraintLayout
            this.mboundView0.setTag(null)
        this.mboundView3 = _bindings[3] as TextView
            this.mboundView3.setTag(null)
        this.titleText.setTag(null)
        this.avatarImage.setTag(null)
        this.rewardIcon.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * 8 is the full-rebind bit. Every mask used in executeBindings (0xc, 0xd, 0xe, 0x8) contains
     * it, so the next pass redoes everything.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                _dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Reports pending work until executeBindings consumes the last set bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only variable id 4. Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel(variable as com.ellenia.direto.viewmodel.MemberGetMemberViewModel?)
            return true
        }
        return false
    }

    /**
     * 0x4 is in masks 0xc, 0xd and 0xe. A new view model therefore refreshes the click target and
     * both texts, but not the drawables, whose mask is 0x8.
     */
    override fun setViewModel(viewModel: com.ellenia.direto.viewmodel.MemberGetMemberViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The cases follow the slots given to updateLiveDataRegistration: 0 is description and 1 is
     * actionText. Any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDescription((`object` as androidx.lifecycle.MutableLiveData<CharSequence>), fieldId)
            }
            1 -> {
                return onChangeViewModelActionText((`object` as androidx.lifecycle.MutableLiveData<CharSequence>), fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-value change, counts. For example, a new description sets 0x1,
     * which matches 0xd, so only titleText is rebound.
     */
    private fun onChangeViewModelDescription(ViewModelDescription: MutableLiveData<CharSequence>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelActionText(ViewModelActionText: MutableLiveData<CharSequence>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    
    /**
     * The locked swap to 0 means changes made during this pass set new bits and schedule a further
     * pass.
     */
    override fun executeBindings(): Unit {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        var ViewModelDescriptionGetValue: CharSequence? = null
        var viewModelDescription: MutableLiveData<CharSequence>? = null
        var viewModelActionText: MutableLiveData<CharSequence>? = null
        var ViewModelActionTextGetValue: CharSequence? = null
        var viewModelClickListenerOnClickAndroidViewViewOnClickListener_1: OnClickListenerImpl? = null

        // 0xf covers all four bits. The nested reads each combine one field bit with 0xc.
        if ((dirtyFlags and 0xfL) != 0L) {


            // When mViewModel is null the local listener stays null, so the root's click listener
            // is cleared below.
            if ((dirtyFlags and 0xcL) != 0L) {

                    // read viewModel
                    mViewModel?.let {
                        // read (viewModel::referFriends)
                        var listener = viewModelClickListenerOnClickAndroidViewViewOnClickListener
                        if (listener == null) {
                            listener = OnClickListenerImpl()
                            viewModelClickListenerOnClickAndroidViewViewOnClickListener = listener
                        }
                        listener.value = it
                        viewModelClickListenerOnClickAndroidViewViewOnClickListener_1 = listener
                    }
            }
            if ((dirtyFlags and 0xdL) != 0L) {

                    // read viewModel.description
                    viewModelDescription = mViewModel?.description
                // Registering null for a missing view model drops the earlier description
                // registration.
                updateLiveDataRegistration(0, viewModelDescription)


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    ViewModelDescriptionGetValue = viewModelDescription.value
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {

                    // read viewModel.actionText
                    viewModelActionText = mViewModel?.actionText
                updateLiveDataRegistration(1, viewModelActionText)


                if (viewModelActionText != null) {
                    // read viewModel.actionText.getValue()
                    ViewModelActionTextGetValue = viewModelActionText.value
                }
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {

            // bindCharSequence receives the description LiveData itself, or null when there is no
            // view model.
            com.ellenia.direto.utils.bindCharSequence(this.titleText, viewModelDescription)
        }
        // Runs only on full rebind. Both drawables are fixed resources and do not depend on the
        // view model.
        if ((dirtyFlags and 0x8L) != 0L) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.member_get_member)!!
                val androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextRDrawableMemberGetMember = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.member_get_member)!!
                // read DrawableHelper.tintWithAppColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.member_get_member)!!)
                val tintedAvatarDrawable = com.ellenia.direto.helpers.DrawableHelper.tintWithAppColor(androidxAppcompatContentResResourcesGetDrawableAvatarImageGetContextRDrawableMemberGetMember)
            this.avatarImage.setBackground(tintedAvatarDrawable)

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_chevron_right)!!
                val androidxAppcompatContentResResourcesGetDrawableRewardIconGetContextRDrawableIcChevronRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_chevron_right)!!
                // read DrawableHelper.tintWithAppColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(rewardIcon.getContext(), R.drawable.ic_chevron_right)!!)
                val tintedRewardIconDrawable = com.ellenia.direto.helpers.DrawableHelper.tintWithAppColor(androidxAppcompatContentResResourcesGetDrawableRewardIconGetContextRDrawableIcChevronRight)
            this.rewardIcon.setBackground(tintedRewardIconDrawable)
        }
        if ((dirtyFlags and 0xcL) != 0L) {

            // The whole root layout becomes the click area, forwarding to referFriends.
            this.mboundView0.setOnClickListener(viewModelClickListenerOnClickAndroidViewViewOnClickListener_1)
        }
        if ((dirtyFlags and 0xeL) != 0L) {

            com.ellenia.direto.utils.bindCharSequence(this.mboundView3, viewModelActionText)
        }
    }
    // Listener Stub Implementations
    public class OnClickListenerImpl() : android.view.View.OnClickListener{
        /**
         * Target view model of the click, assigned in executeBindings.
         */
        var value: com.ellenia.direto.viewmodel.MemberGetMemberViewModel? = null
        override fun onClick(arg0: android.view.View) : Unit{
            // Passes the clicked view to referFriends of the current value.
            value!!.referFriends(arg0)
        }
    }
    /**
     * Maps id-only views to slots 5–10; for example, R.id.guidelineLeft goes to slot 5, the first
     * Guideline argument.
     */
    companion object {
        @JvmField
        val sViewsWithIds : android.util.SparseIntArray
        init {
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.guidelineLeft, 5)
            sViewsWithIds.put(R.id.guidelineRight, 6)
            sViewsWithIds.put(R.id.guidelineTop, 7)
            sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.title, 8)
            sViewsWithIds.put(R.id.referFriends, 9)
            sViewsWithIds.put(R.id.referFriendsDivider, 10)
        }

    }
}
