/*
 * Binds the sort-options layout with no variables or observed fields: the constructor maps six
 * views, clears the root's tag and schedules one bind, and executeBindings only clears the dirty
 * flag.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellenia.theReefLoungeBurger.R;

public class SortPropertyFragmentBindingImpl extends SortPropertyFragmentBinding {

    /**
     * Puts the five id-carrying views in slots 1 to 5 of the bindings array; slot 0 is the root
     * ConstraintLayout, whose tag is cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selectSort, 1);
        sViewsWithIds.put(R.id.sortButton, 2);
        sViewsWithIds.put(R.id.rbSortName, 3);
        sViewsWithIds.put(R.id.rbSortPrice, 4);
        sViewsWithIds.put(R.id.rbSortDefault, 5);
    }

    // 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    public SortPropertyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length, one entry for the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SortPropertyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots: nothing is registered, so no LiveData change can mark this binding
        // dirty.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, meaning a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
