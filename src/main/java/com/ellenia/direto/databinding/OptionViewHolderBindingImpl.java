/*
 * Binds one option row to seven LiveData fields of its model. mapBindings collects the row's views
 * into a 16-slot array, and the constructor hands them to the parent and schedules a first pass.
 * From then on the dirty-flag word records what changed: one bit for each observed LiveData, one
 * for a new model and one for a full rebind. onFieldChange and setViewModel set their bits and a
 * rebind is requested. executeBindings then takes the flags under the lock, re-registers observers
 * for the dirty fields and pushes each LiveData into its view through the shared binding adapters.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.theReefLoungeBurger.R;

public class OptionViewHolderBindingImpl extends OptionViewHolderBinding {

    /**
     * Only views without binding expressions are looked up by id here, taking slots 8 to 15. The
     * bound views hold slots 1 to 7 and the root holds slot 0, which is why the array has 16
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 8);
        sViewsWithIds.put(R.id.bottomGuideline, 9);
        sViewsWithIds.put(R.id.leftGuideline, 10);
        sViewsWithIds.put(R.id.rightGuideline, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.subButton, 13);
        sViewsWithIds.put(R.id.addImage, 14);
        sViewsWithIds.put(R.id.removeImage, 15);
    }

    public OptionViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OptionViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the seven LiveData slots (ids 0 to 6) registered in
        // executeBindings. Slot 1 becomes the value text, 2 the radio, 3 the checkbox, 4 the name
        // text, 5 the price text, 6 the description text and 7 the checkbox group.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
        // Clears the tags that mapBindings used to find the bound views and the root, leaving
        // those tag slots free.
        this.checkboxGroup.setTag(null);
        this.descriptionTextView.setTag(null);
        this.checkboxSelectionView.setTag(null);
        this.nameTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceTextView.setTag(null);
        this.radioSelectionView.setTag(null);
        this.valueTextView.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the row's root view.
        root.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view gets a
        // first pass even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is bit 8, and every mask in executeBindings includes it, so this forces every
            // view to update. It replaces the flags rather than ORing into them.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means executeBindings still has work
        // left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.ellenia.direto.viewmodel.OptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings: 0
        // isCheckbox, 1 statusText, 2 isMultiple, 3 priceText, 4 isRadio, 5 titleText, 6
        // quantityText. Each marks dirty bit 1 shifted left by its id, from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, variableId);
            }
            case 1: {
                return onChangeViewModelHasQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            }
            case 2: {
                return onChangeViewModelIsMultiple((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, variableId);
            }
            case 3: {
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            }
            case 4: {
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, variableId);
            }
            case 5: {
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            }
            case 6: {
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            }
        }
        return false;
    }

    /**
     * LiveData changes arrive with variable id 0, so only those mark the bit. Returning true tells
     * the base class to schedule a rebind, while false leaves the flags untouched. The six
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsChecked(MutableLiveData<Boolean> ViewModelIsChecked, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasQuantity(MutableLiveData<String> ViewModelHasQuantity, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMultiple(MutableLiveData<Boolean> ViewModelIsMultiple, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(MutableLiveData<String> ViewModelPrice, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.OptionViewModel OptionViewModel) {
        // Bit 7 (0x80) is in every field mask in executeBindings. A new model therefore re-reads
        // all seven LiveData fields and moves each observer from the old model's LiveData to the
        // new one's.
        this.mViewModel = OptionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property id 4, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHasQuantity = null;
        // The model is read once into a local, so the whole pass works on the same instance even
        // if setViewModel runs meanwhile.
        com.ellenia.direto.viewmodel.OptionViewModel OptionViewModel = mViewModel;
        java.lang.Boolean ViewModelIsCheckedGet = null;
        java.lang.String ViewModelPriceGet = null;
        java.lang.Boolean ViewModelIsMultipleGet = null;
        java.lang.String viewModelHasQuantityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMultiple = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice = null;
        java.lang.String ViewModelValueGet = null;
        java.lang.Boolean ViewModelIsSelectedGet = null;
        java.lang.String ViewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue = null;

        // 0x1ff covers bits 0 to 8. With no bit set, nothing is read and every view update below
        // is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 plus one field bit, so a field is re-read when its own LiveData
            // changed, the model changed or a full rebind was asked. Example: isCheckbox changes
            // and the flags become 0x1. 0x1 & 0x181 is nonzero but 0x1 & 0x182 is zero, so only
            // this block and the checkbox update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.isChecked
                        ViewModelIsChecked = OptionViewModel.isCheckbox;
                    }
                    // Registers slot 0 on the current LiveData and replaces any earlier one. A
                    // null model passes null, which drops the previous observer so an old model
                    // stops triggering this binding.
                    updateLiveDataRegistration(0, ViewModelIsChecked);


                    if (ViewModelIsChecked != null) {
                        // read viewModel.isChecked.getValue()
                        ViewModelIsCheckedGet = ViewModelIsChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.hasQuantity
                        ViewModelHasQuantity = OptionViewModel.statusText;
                    }
                    // Same registration for slot 1, using statusText; the remaining blocks use
                    // slots 2 to 6 in the order listed in onFieldChange.
                    updateLiveDataRegistration(1, ViewModelHasQuantity);


                    if (ViewModelHasQuantity != null) {
                        // read viewModel.hasQuantity.getValue()
                        viewModelHasQuantityGet = ViewModelHasQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.isMultiple
                        ViewModelIsMultiple = OptionViewModel.isMultiple;
                    }
                    updateLiveDataRegistration(2, ViewModelIsMultiple);


                    if (ViewModelIsMultiple != null) {
                        // read viewModel.isMultiple.getValue()
                        ViewModelIsMultipleGet = ViewModelIsMultiple.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.price
                        ViewModelPrice = OptionViewModel.priceText;
                    }
                    updateLiveDataRegistration(3, ViewModelPrice);


                    if (ViewModelPrice != null) {
                        // read viewModel.price.getValue()
                        ViewModelPriceGet = ViewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.isSelected
                        ViewModelIsSelected = OptionViewModel.isRadio;
                    }
                    updateLiveDataRegistration(4, ViewModelIsSelected);


                    if (ViewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        ViewModelIsSelectedGet = ViewModelIsSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.name
                        ViewModelName = OptionViewModel.titleText;
                    }
                    updateLiveDataRegistration(5, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.getValue()
                        ViewModelNameGet = ViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (OptionViewModel != null) {
                        // read viewModel.value
                        ViewModelValue = OptionViewModel.quantityText;
                    }
                    updateLiveDataRegistration(6, ViewModelValue);


                    if (ViewModelValue != null) {
                        // read viewModel.value.getValue()
                        ViewModelValueGet = ViewModelValue.getValue();
                    }
            }
        }
        // The adapters receive the LiveData object itself, not the value read above, and may
        // receive null when the model or its field is null.
        if ((dirtyFlags & 0x184L) != 0) {
            // Example: a full rebind sets 0x100, which every mask here includes, so all seven
            // adapters run once.
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.checkboxGroup, ViewModelIsMultiple);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.descriptionTextView, ViewModelHasQuantity);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.checkboxSelectionView, ViewModelIsChecked);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // nameTextView is fed from quantityText (slot 6, bit 0x40) and valueTextView below
            // from titleText (slot 5, bit 0x20). Each mask follows the field the view reads, not
            // the view's name.
            com.ellenia.direto.utils.BindingAdapterKt.bindStringProperty(this.nameTextView, ViewModelValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.priceTextView, ViewModelPrice);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.radioSelectionView, ViewModelIsSelected);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.valueTextView, ViewModelName);
        }
    }
    // bits 0-6: observed live data fields, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
