/*
 * Binds the divider row's title view to the title LiveData of a LastOrderDividerViewModel. The
 * dirty bits are 0x1 for a title change, 0x2 for a new view model and 0x4 for invalidate all. All
 * three share the single mask 0x7, so any of them re-reads the title and rebinds the view.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import com.ellenia.theReefLoungeBurger.R;

public class LastOrderDividerViewHolderBindingImpl extends LastOrderDividerViewHolderBinding {

    public LastOrderDividerViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title view. There are no includes
        // or id-only views, hence both nulls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LastOrderDividerViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it sits inside the 0x7 mask used in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel ViewModel) {
        // Bit 0x2 also falls inside 0x7, so a new model, including null, rebinds the title.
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
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a title change arriving mid-bind marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registers slot 0 on the current title, which drops the observer on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    java.lang.String viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the LiveData, which is null when no view model is set.
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.titleView, viewModelTitle);
        }
    }

    /**
     * All-ones until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
