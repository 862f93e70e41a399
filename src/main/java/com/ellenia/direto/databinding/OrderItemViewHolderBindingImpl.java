/*
 * Binds the title, details and price String LiveData of an OrderItemViewModel to titleView,
 * subtitleView and priceView. Each LiveData has its own local field id (0, 1, 2) and dirty bit
 * (0x1, 0x2, 0x4); 0x8 marks a new view model and 0x10 a full invalidation. onFieldChange and
 * setViewModel set bits and request a rebind. executeBindings clears the bits under the lock and
 * rebinds only the views whose mask meets the snapshot, so a change to one LiveData leaves the
 * other two views untouched.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.theReefLoungeBurger.R;

public class OrderItemViewHolderBindingImpl extends OrderItemViewHolderBinding {
    
    /**
     * Guidelines have no binding tag, so they are found by id into slots 4 to 7. Slots 1 to 3 are
     * the tagged text views and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
    }

    public OrderItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OrderItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData this binding registers, matching local field ids 0 to 2.
        // Slot 5 goes to guidelineBottom and slot 4 to guidelineTop, following the parameter
        // order.
        super(bindingComponent, root, 3
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings located these views by their tags, and once they are mapped the tags are
        // cleared; the root tag then holds this binding.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three view masks, so a new view model re-registers and rebinds
            // every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local field id given to updateLiveDataRegistration: 0 is title, 1
        // is details and 2 is price. Only fieldId 0, a whole-value change, sets the bit and
        // reports that a rebind is needed.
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
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so bits set by a concurrent change
            // during this pass trigger a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPriceGetValue = null;
        String viewModelDetailsGetValue = null;
        OrderItemViewModel viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelDetails = null;
        MutableLiveData<String> viewModelPrice = null;
        
        // 0x1f matches any flag. Each inner mask is one LiveData bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. For example, a title change sets only 0x1, so this block
            // runs and the 0x1a and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registering under id 0 moves the observer to the current view model's
                // LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelTitle);
        
            
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.details;
                }
                updateLiveDataRegistration(1, viewModelDetails);
        
            
                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                updateLiveDataRegistration(2, viewModelPrice);
        
            
                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
        }
        // The same masks decide which views are updated. Each adapter is handed the LiveData
        // rather than the value read above.
        if ((dirtyFlags & 0x19L) != 0) {
        
            BindingAdapterKt.bindStringAttribute(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
        
            BindingAdapterKt.bindStringAttribute(this.priceView, viewModelPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
        
            // Unlike the other two views, subtitleView is bound through bindStringProperty.
            BindingAdapterKt.bindStringProperty(this.subtitleView, viewModelDetails);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.details
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
