/*
 * Binds a payment methods layout that has no binding variables and no observed fields, so its only
 * work is finding its views and tracking one dirty bit. The public constructor maps the views into
 * a seven-slot array and passes them to the base class. It then tags the root and marks everything
 * invalid, so a first binding pass runs that sets nothing.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class PaymentMethodsViewBindingImpl extends PaymentMethodsViewBinding  {

    /**
     * Maps each id of a view with no binding expression to its slot in the mapped array; slot 0 is
     * the root, so these views take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandIcon1, 1);
        sViewsWithIds.put(R.id.brand1, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.secondBrand, 4);
        sViewsWithIds.put(R.id.brandIcon2, 5);
        sViewsWithIds.put(R.id.brand2, 6);
    }

    public PaymentMethodsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PaymentMethodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, the only kind of change this layout
                // has.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
