/*
 * Binds one TextView, orderNumber, to the String LiveData orderNumber of an OrderIdViewModel. The
 * constructor finds the views in the inflated layout, clears their tags and marks everything
 * dirty. setViewModel, or a change in the observed LiveData, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes a snapshot of those bits and passes the LiveData
 * to the view through BindingAdapterKt.bindStringAttribute. Every read and write of mDirtyFlags
 * happens under the instance lock.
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

import com.ellenia.direto.holders.viewmodel.OrderIdViewModel;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.theReefLoungeBurger.R;

public class OrderIdViewHolderBindingImpl extends OrderIdViewHolderBinding  {

    /**
     * Maps layout ids that carry no binding tag to slots in the array that mapBindings fills. Slot
     * 0 is the root and slot 1 the tagged orderNumber view, so the guidelines take slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
    }

    public OrderIdViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 must cover the highest slot index used here, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OrderIdViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings located these views by their tags, and once they are mapped the tags are
        // cleared; setRootTag then stores this binding on the root.
        this.orderNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Bit 0x4 alone forces every
                // binding, because the masks in executeBindings are 0x7.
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
    public void setViewModel(OrderIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding that the viewModel
        // variable changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((OrderIdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the orderNumber LiveData registered in executeBindings. fieldId
                // 0 means the whole value changed, so the bit is set and true tells the caller a
                // rebind is needed.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderIdViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelOrderNumber = null;

        // 0x7 covers all three flags, so a new view model, a new orderNumber value or
        // invalidateAll each rebind the single view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                }
                // Registers the LiveData under local field 0 so its changes come back through
                // onFieldChange. With no view model this passes null, which drops any earlier
                // registration.
                updateLiveDataRegistration(0, viewModelOrderNumber);


                if (viewModelOrderNumber != null) {
                    // read viewModel.orderNumber.getValue()
                    viewModelOrderNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData itself, which is null when no view model is set.
            BindingAdapterKt.bindStringAttribute(this.orderNumber, viewModelOrderNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
