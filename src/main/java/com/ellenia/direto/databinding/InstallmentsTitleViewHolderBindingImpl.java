/*
 * Shows or hides parts of a title row from the view model's titleVisible LiveData, which it passes
 * to two BindingAdapterKt helpers: one for an inner ConstraintLayout and one for a plain View. The
 * row has one observable slot and three flag bits, and any set bit leads to titleVisible being
 * read again and both views being updated.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class InstallmentsTitleViewHolderBindingImpl extends InstallmentsTitleViewHolderBinding  {

    /**
     * These are held as fields here because the base class exposes no views; they come from slots
     * 1 and 2 of the mapped array.
     */
    public final ConstraintLayout mboundView1;
    public final View mboundView2;

    public InstallmentsTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private InstallmentsTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for titleVisible.
        super(bindingComponent, root, 1
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which the 0x7 masks in executeBindings include, so the first pass
                // always reads and applies titleVisible.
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
    public void setViewModel(InstallmentsTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls inside 0x7, so a new model moves the slot 0 observer onto that
            // model's titleVisible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((InstallmentsTitleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(MutableLiveData<Boolean> ViewModelTitleVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallmentsTitleViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelTitleVisible = null;

        // All three bits share one mask, so a titleVisible change (0x1), a new model (0x2) and a
        // full invalidation (0x4) all take the same path.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleVisible
                viewModelTitleVisible = viewModel.titleVisible;
            }
            // A null model registers null and so stops observing the previous model's LiveData.
            updateLiveDataRegistration(0, viewModelTitleVisible);
            if (viewModelTitleVisible != null) {
                viewModelTitleVisible.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindBooleanValue(this.mboundView1, viewModelTitleVisible);
            // Both helpers receive the same LiveData, which may be null.
            BindingAdapterKt.bindViewBooleanValue(this.mboundView2, viewModelTitleVisible);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
