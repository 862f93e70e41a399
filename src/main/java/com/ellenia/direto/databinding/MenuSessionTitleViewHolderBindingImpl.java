/*
 * Binds the title LiveData of a MenuSessionTitleViewModel to titleText. setViewModel,
 * invalidateAll and a title change each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, re-registers the title observer at slot 0 and
 * passes the LiveData to BindingAdapterKt.bindText.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class MenuSessionTitleViewHolderBindingImpl extends MenuSessionTitleViewHolderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // categoryContent has no binding expression, so it is found by id and stored at index 2 of
        // the mapped array.
        sViewsWithIds.put(R.id.categoryContent, 2);
    }

    public MenuSessionTitleViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * One observer slot is declared, for the title; index 0 of the mapped array is the root
     * FrameLayout and index 1 is the title view.
     */
    private MenuSessionTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // A full rebind up front lets the first pass fill the title and start observing it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone is enough for a full rebind because the only mask in
                // executeBindings, 0x7, includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted and sent to setViewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((MenuSessionTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2) so the next pass moves the title observer to the new view model's
     * LiveData.
     */
    public void setViewModel(@Nullable MenuSessionTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) of the observed title sets flag 0 (0x1) and returns true,
     * so a rebind follows.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With three flags and one source, any pending bit (mask 0x7) reruns both the read and the
     * view update; a null view model registers null and hands null to bindText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        MenuSessionTitleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindText(this.titleText, viewModelTitle);
        }
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll call; the bits follow the map below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
