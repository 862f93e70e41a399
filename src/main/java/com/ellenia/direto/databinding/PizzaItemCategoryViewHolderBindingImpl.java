/*
 * Binds a category row's label to the category name LiveData of its view model. Setting the view
 * model, or a change in that LiveData, sets a dirty bit and requests a rebind. executeBindings
 * then takes the bits, re-subscribes to the current LiveData and hands it to a shared string
 * adapter for the label. Three bits are used: 0x1 for the name LiveData, 0x2 for the view model
 * and 0x4 for a full rebind.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class PizzaItemCategoryViewHolderBindingImpl extends PizzaItemCategoryViewHolderBinding   {

    public PizzaItemCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PizzaItemCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the category name LiveData, which onFieldChange handles as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.categoryNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with only the full-rebind
                // bit, which is enough because every test in executeBindings uses mask 0x7.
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
    public void setViewModel(PizzaItemCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under property id 4, the viewModel variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((PizzaItemCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        // Only fieldId 0, a value change of the LiveData, marks the name dirty; any other id
        // returns false and causes no rebind.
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
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;
        com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a new model, a new name value or a full rebind each
        // re-read the name. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 =
        // 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.categoryName;
                }
                // Moves the slot 0 observer to the current LiveData, or clears it when the model
                // or its field is null, so a replaced model no longer triggers updates.
                updateLiveDataRegistration(0, viewModelCategoryName);


                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.getValue()
                    viewModelCategoryName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData itself, which is null when no model is set.
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.categoryNameView, viewModelCategoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
