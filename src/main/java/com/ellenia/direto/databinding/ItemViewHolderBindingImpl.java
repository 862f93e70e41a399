/*
 * Binds an item row to a PizzaItemViewModel through four LiveData fields: name, description,
 * available and brand. Each field has its own observer slot (0–3) and dirty bit (0x1–0x8). Bit
 * 0x10 marks a new view model and 0x20 marks invalidate all. When one LiveData changes, only its
 * bit is set, so executeBindings re-reads and rebinds just that field. A new view model or
 * invalidateAll touches all four fields. executeBindings runs when requestRebind schedules it.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import com.ellenia.theReefLoungeBurger.R;

public class ItemViewHolderBindingImpl extends ItemViewHolderBinding {

    /**
     * The id-only views, the guidelines and header image, in slots 6–10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
        sViewsWithIds.put(R.id.imageHeader, 10);
    }

    public ItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 is the root ConstraintLayout, 1–5 are views with expressions, and 6–10 are
        // those in sViewsWithIds. There are no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed LiveData.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.availableIcon.setTag(null);
        this.descriptionView.setTag(null);
        this.itemAvailableText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.itemBrandView.setTag(null);
        this.itemNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.ellenia.direto.viewmodel.PizzaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellenia.direto.viewmodel.PizzaItemViewModel ViewModel) {
        // 0x10 appears in each field mask (0x31, 0x32, 0x34, 0x38), so replacing the view model
        // rebinds all four fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration: 0 name, 1 description,
        // 2 available, 3 brand.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBrand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a LiveData change during the bind
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAvailable = null;
        com.ellenia.direto.viewmodel.PizzaItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrand = null;

        // 0x3f covers every bit, so the reads below are skipped only when nothing was dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = name 0x1 | view model 0x10 | all 0x20. Example: a description-only change
            // gives 0x2, so this block is skipped, viewModelName stays null, and the name view is
            // not touched, because the same mask guards it below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Re-registering slot 0 moves the observer to the current model's name, or
                    // drops it when the model or the field is null.
                    updateLiveDataRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        java.lang.String viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    // Same pattern for slot 1: mask 0x32 is description 0x2 plus the view-model
                    // and all bits.
                    updateLiveDataRegistration(1, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        java.lang.String viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.available
                        viewModelAvailable = viewModel.available;
                    }
                    // Slot 2 with mask 0x34 for the available flag.
                    updateLiveDataRegistration(2, viewModelAvailable);

                    if (viewModelAvailable != null) {
                        // read viewModel.available.getValue()
                        java.lang.Boolean viewModelAvailableGetValue = viewModelAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brand
                        viewModelBrand = viewModel.brand;
                    }
                    // Slot 3 with mask 0x38 for the brand.
                    updateLiveDataRegistration(3, viewModelBrand);

                    if (viewModelBrand != null) {
                        // read viewModel.brand.getValue()
                        java.lang.String viewModelBrandGetValue = viewModelBrand.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read that filled its local, so a view is only
        // touched in a pass where its LiveData was fetched.
        if ((dirtyFlags & 0x34L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.availableIcon, viewModelAvailable);
            // The same available LiveData drives both the icon and the text, through two different
            // adapters.
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanFlag(this.itemAvailableText, viewModelAvailable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringProperty(this.descriptionView, viewModelDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.itemBrandView, viewModelBrand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.itemNameView, viewModelName);
        }
    }

    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x20 before any bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
