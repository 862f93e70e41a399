/*
 * Binds the title and description LiveData of a MenuUserMessageViewModel to two text views and
 * tints the status icon with the AppSettings color. A tap on the icon marks the message read and
 * saves it. setViewModel, invalidateAll and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose mask
 * matches. The color is read only when the full-rebind bit is set.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.UserMessage;
import com.ellenia.direto.repositories.UserMessageRepository;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class MenuUserMessageViewHolderBindingImpl extends MenuUserMessageViewHolderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four guidelines have no binding expressions and are found by id at indices 5 to 8.
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.bottomGuideline, 8);
    }
    /**
     * One listener held across rebinds; executeBindings only repoints its value at the current
     * view model.
     */
    @Nullable
    public OnClickListenerImpl mViewModelMarkAsReadAndroidViewViewOnClickLis;

    public MenuUserMessageViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Declares two observer slots, 0 for description and 1 for title; index 0 of the mapped array
     * is the root ConstraintLayout.
     */
    private MenuUserMessageViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Guideline) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (Guideline) bindings[5]
            , (ImageView) bindings[2]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            );
        this.iconImage.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which every mask in executeBindings includes. The next
                // pass therefore re-reads both texts, resets the listener and re-reads the color.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; other ids return false without touching the binding.
        if (4 == variableId) {
            setViewModel((MenuUserMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4) reruns the text and listener blocks but not the color read, whose mask is 0x8
     * alone.
     */
    public void setViewModel(@Nullable MenuUserMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Slot numbers match the first argument of updateLiveDataRegistration, with 0 for description
     * and 1 for title; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change sets flag 0 (0x1). Of the per-field masks only 0xd matches it, so
     * bodyText alone is rebound.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) is matched by mask 0xe, so only titleText is rebound.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and zeroed under the lock, so changes arriving during the pass wait for the
     * next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        int appSettingsColor = 0;
        MenuUserMessageViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        OnClickListenerImpl viewModelMarkAsReadAndroidViewViewOnClickLis = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flag 0 plus the view-model and full-rebind bits 2 and 3.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateLiveDataRegistration(0, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // A null view model leaves the listener null, so the icon below loses its click
            // handler.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // reuse the cached click listener, creating it on first use
                    viewModelMarkAsReadAndroidViewViewOnClickLis = mViewModelMarkAsReadAndroidViewViewOnClickLis;
                    if (viewModelMarkAsReadAndroidViewViewOnClickLis == null) {
                        viewModelMarkAsReadAndroidViewViewOnClickLis = new OnClickListenerImpl();
                        mViewModelMarkAsReadAndroidViewViewOnClickLis = viewModelMarkAsReadAndroidViewViewOnClickLis;
                    }
                    viewModelMarkAsReadAndroidViewViewOnClickLis.value = viewModel;
            }
            // 0xe pairs flag 1 (title) with flags 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // appSettingsColor keeps 0 unless this is a full rebind. The tint below runs under the
        // same 0x8 test, so the 0 is never applied.
        if ((dirtyFlags & 0x8L) != 0) {
                appSettingsColor = AppSettings.getInstance().getColor();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconImage.setOnClickListener(viewModelMarkAsReadAndroidViewViewOnClickLis);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.bindText(this.bodyText, viewModelDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindText(this.titleText, viewModelTitle);
        }
        // setImageTintList exists from API level 21, so on older devices the icon keeps its own
        // colors.
        if ((dirtyFlags & 0x8L) != 0 && getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(ColorStateList.valueOf(appSettingsColor));
        }
    }
    /**
     * At click time the listener takes the current view model's userMessage, sets it read and
     * saves it through the view model's repository; with no message it does nothing.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MenuUserMessageViewModel value;
        @Override
        public void onClick(View arg0) {
            MenuUserMessageViewModel viewModel = this.value;
            UserMessage userMessage = viewModel.userMessage;
            if (userMessage != null) {
                userMessage.setRead(true);
                viewModel.getUserMessageRepository().save(userMessage);
            }
        }
    }
    /**
     * Replaced by 0x8 in the constructor's invalidateAll call; the bits follow the map below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
