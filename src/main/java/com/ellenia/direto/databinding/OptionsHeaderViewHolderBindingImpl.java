/*
 * Binds an options header row to four LiveData fields of its model. The constructor maps the views
 * into a nine-slot array and schedules a first pass. onFieldChange and setViewModel set bits in
 * the dirty-flag word. executeBindings takes and clears that word under the lock, re-registers
 * observers for the dirty fields and hands each LiveData to a binding adapter.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.theReefLoungeBurger.R;

public class OptionsHeaderViewHolderBindingImpl extends OptionsHeaderViewHolderBinding {

    /**
     * The guidelines and the separate description view are looked up by id into slots 4 to 8. The
     * bound text views hold slots 1 to 3 and the root holds slot 0, giving nine slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    public OptionsHeaderViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OptionsHeaderViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 4 matches local field ids 0 to 3. Slot 1 becomes valueTextView, slot
        // 2 descriptionTextView, slot 3 nameTextView and slot 8 the separate description view.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.nameTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionTextView.setTag(null);
        this.valueTextView.setTag(null);
        // Lets the binding be found again from the root view through the dataBinding tag.
        root.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, which every mask in executeBindings includes, so every bound view is
            // refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setViewModel((com.ellenia.direto.viewmodel.OptionsHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Ids match the updateLiveDataRegistration slots below: 0 nameText, 1 descriptionText, 2
        // hasFlavors, 3 flavorsText. They mark bits 0x1, 0x2, 0x4 and 0x8 in turn.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) variable, variableId);
            }
            case 1: {
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            }
            case 2: {
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, variableId);
            }
            case 3: {
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            }
        }
        return false;
    }

    /**
     * Only variable id 0, the id that LiveData changes arrive with, marks the bit. Returning true
     * asks the base class to schedule executeBindings, and the other three handlers do the same
     * for their bits.
     */
    private boolean onChangeViewModelName(MutableLiveData<CharSequence> ViewModelName, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.OptionsHeaderViewModel OptionsHeaderViewModel) {
        // Sets bit 4 (0x10), which every field mask includes, so all four LiveData fields are read
        // again from the new model and their observers move to it.
        this.mViewModel = OptionsHeaderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so bits set during this pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription = null;
        java.lang.Boolean viewModelIsSelectedGet = null;
        com.ellenia.direto.viewmodel.OptionsHeaderViewModel OptionsHeaderViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelName = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected = null;
        java.lang.String viewModelValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue = null;
        java.lang.CharSequence viewModelNameGet = null;

        // 0x3f spans bits 0 to 5, and each inner mask is 0x30 plus one field bit. Example:
        // flavorsText changes and the flags are 0x8. Only 0x38 matches, so only that LiveData is
        // re-read and only the adapter call under the same mask runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (OptionsHeaderViewModel != null) {
                        // read viewModel.name
                        ViewModelName = OptionsHeaderViewModel.nameText;
                    }
                    // When the model is null this passes null, which drops the earlier observer
                    // for slot 0.
                    updateLiveDataRegistration(0, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = ViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (OptionsHeaderViewModel != null) {
                        // read viewModel.description
                        ViewModelDescription = OptionsHeaderViewModel.descriptionText;
                    }
                    updateLiveDataRegistration(1, ViewModelDescription);


                    if (ViewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = ViewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (OptionsHeaderViewModel != null) {
                        // read viewModel.isSelected
                        ViewModelIsSelected = OptionsHeaderViewModel.hasFlavors;
                    }
                    updateLiveDataRegistration(2, ViewModelIsSelected);


                    if (ViewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedGet = ViewModelIsSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (OptionsHeaderViewModel != null) {
                        // read viewModel.value
                        ViewModelValue = OptionsHeaderViewModel.flavorsText;
                    }
                    updateLiveDataRegistration(3, ViewModelValue);


                    if (ViewModelValue != null) {
                        // read viewModel.value.getValue()
                        viewModelValueGet = ViewModelValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The name field holds a CharSequence, so it goes through bindCharSequence rather than
            // a string adapter.
            com.ellenia.direto.utils.BindingAdapterKt.bindCharSequence(this.nameTextView, ViewModelName);
        }
        // descriptionTextView gets two adapters: hasFlavors through bindBooleanValue under 0x34,
        // and flavorsText through bindStringAttribute under 0x38. On a full rebind both run, the
        // boolean one first.
        if ((dirtyFlags & 0x34L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.descriptionTextView, ViewModelIsSelected);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.descriptionTextView, ViewModelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // valueTextView is fed from descriptionText, slot 1.
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.valueTextView, ViewModelDescription);
        }
    }
    // bits 0-3: observed live data fields, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
