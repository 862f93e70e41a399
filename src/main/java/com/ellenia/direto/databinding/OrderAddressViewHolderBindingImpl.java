/*
 * Shows an OrderAddressViewModel's address LiveData in addressTextView for one order-address row.
 * A change arrives either through setViewModel/setVariable or through observer slot 0, and each
 * sets a bit in mDirtyFlags under the object lock before a rebind is requested. executeBindings
 * then takes and clears those bits, points slot 0 at the current address LiveData and hands it to
 * BindingAdapterKt.bindStringAttribute.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.theReefLoungeBurger.R;

public class OrderAddressViewHolderBindingImpl extends OrderAddressViewHolderBinding {

    /**
     * Maps the IDs of views that have no binding expression to their slot in the bindings array:
     * the four guidelines take slots 2 to 5, after the root at 0 and the text view at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guidelineBottom, 3);
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    public OrderAddressViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrderAddressViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observer slot count, matching the single address case in onFieldChange;
        // each cast depends on the slot order built by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[2]
            );
        this.addressTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no view model has been set yet, in
        // which case the address read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x4 alone already passes
                // the 0x7 test in executeBindings.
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
    public void setViewModel(@Nullable OrderAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding itself learn that the viewModel property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((OrderAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind; any other field id is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelAddress = null;
        String viewModelAddressGetValue = null;
        OrderAddressViewModel viewModel = mViewModel;

        // Any of the three bits passes: an address update sets 0x1, and 0x1 & 0x7 is nonzero, so
        // the address is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Moves slot 0 onto the current address LiveData, dropping the previous one, so a
                // new view model also changes what is watched; a null view model clears the slot.
                updateLiveDataRegistration(0, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself rather than its current value.
            BindingAdapterKt.bindStringAttribute(this.addressTextView, viewModelAddress);
        }
    }
    // bit 0: viewModel.address, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
