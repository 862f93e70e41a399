/*
 * Binds four LiveData of an OrderPaymentMethodViewModel to a row. iconRes goes to iconView through
 * bindImageSource, installments to labelView through bindStringProperty, and paymentMethod and
 * paymentDescription to valueView and detailView through bindStringAttribute. Each LiveData owns a
 * local field id from 0 to 3 and the matching dirty bit from 0x1 to 0x8; 0x10 marks a new view
 * model and 0x20 a full invalidation. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings turns the snapshot of bits into updates for just the affected views.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.theReefLoungeBurger.R;

public class OrderPaymentMethodViewHolderBindingImpl extends OrderPaymentMethodViewHolderBinding {

    public OrderPaymentMethodViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all five slots must be filled from binding tags: slot 0 is the
        // root layout and slots 1 to 4 are the row's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private OrderPaymentMethodViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one for each registered LiveData. Slot 3 is the icon, 4 the
        // label, 2 the value and 1 the detail view.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so this one bit rebinds all
                // four views.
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
    public void setViewModel(OrderPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in all four masks, so swapping the view model re-registers and
            // rebinds everything.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((OrderPaymentMethodViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow executeBindings: 0 is iconRes, 1 paymentMethod, 2 installments
        // and 3 paymentDescription. A false return means the change was ignored and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a bit set by a concurrent setter is
            // either in this snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPaymentMethodViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelInstallments = null;
        String viewModelPaymentMethodGetValue = null;
        Integer viewModelIconResGetValue = null;
        MutableLiveData<String> viewModelPaymentDescription = null;
        String viewModelInstallmentsGetValue = null;
        MutableLiveData<String> viewModelPaymentMethod = null;
        MutableLiveData<Integer> viewModelIconRes = null;
        String viewModelPaymentDescriptionGetValue = null;
        
        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20 | 0x10 | 0x1. For example, if only paymentDescription changed,
            // dirtyFlags is 0x8; 0x8 & 0x31, 0x8 & 0x32 and 0x8 & 0x34 are all zero, so only the
            // 0x38 block runs.
            if ((dirtyFlags & 0x31L) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.iconRes;
                }
                // Passing null here when there is no view model removes the earlier observer for
                // id 0.
                updateLiveDataRegistration(0, viewModelIconRes);
        
            
                if (viewModelIconRes != null) {
                    // read viewModel.iconRes.getValue()
                    viewModelIconResGetValue = viewModelIconRes.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.paymentMethod
                    viewModelPaymentMethod = viewModel.paymentMethod;
                }
                updateLiveDataRegistration(1, viewModelPaymentMethod);
        
            
                if (viewModelPaymentMethod != null) {
                    // read viewModel.paymentMethod.getValue()
                    viewModelPaymentMethodGetValue = viewModelPaymentMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.installments
                    viewModelInstallments = viewModel.installments;
                }
                updateLiveDataRegistration(2, viewModelInstallments);
        
            
                if (viewModelInstallments != null) {
                    // read viewModel.installments.getValue()
                    viewModelInstallmentsGetValue = viewModelInstallments.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.paymentDescription
                    viewModelPaymentDescription = viewModel.paymentDescription;
                }
                updateLiveDataRegistration(3, viewModelPaymentDescription);
        
            
                if (viewModelPaymentDescription != null) {
                    // read viewModel.paymentDescription.getValue()
                    viewModelPaymentDescriptionGetValue = viewModelPaymentDescription.getValue();
                }
            }
        }
        // Views are updated with the same masks used for reading, in the order icon, label, value,
        // detail. Each adapter gets the LiveData, which may be null.
        if ((dirtyFlags & 0x31L) != 0) {
        
            BindingAdapterKt.bindImageSource(this.iconView, viewModelIconRes);
        }
        if ((dirtyFlags & 0x34L) != 0) {
        
            // The label shows installments, not the payment method.
            BindingAdapterKt.bindStringProperty(this.labelView, viewModelInstallments);
        }
        if ((dirtyFlags & 0x32L) != 0) {
        
            BindingAdapterKt.bindStringAttribute(this.valueView, viewModelPaymentMethod);
        }
        if ((dirtyFlags & 0x38L) != 0) {
        
            BindingAdapterKt.bindStringAttribute(this.detailView, viewModelPaymentDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.paymentMethod
        flag 2 (0x4L): viewModel.installments
        flag 3 (0x8L): viewModel.paymentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
