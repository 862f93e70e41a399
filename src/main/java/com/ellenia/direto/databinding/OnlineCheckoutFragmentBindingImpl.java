/*
 * Builds the concrete holder for the five-view screen. The constructor maps the layout's views
 * into an array, hands them to the parent, tags the root with this binding and schedules a first
 * rebind. With no observed fields, the dirty flags only track whether a rebind is pending, and
 * executeBindings just clears them.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellenia.theReefLoungeBurger.R;

public class OnlineCheckoutFragmentBindingImpl extends OnlineCheckoutFragmentBinding {

    /**
     * Slot numbers for views found by id. Slot 0 is the root layout, so the ids fill slots 1 to 5
     * and mapBindings is asked for an array of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.description, 2);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.cardLoading, 3);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.safePlace, 4);
        sViewsWithIds.put(com.ellenia.theReefLoungeBurger.R.id.lockIcon, 5);
    }

    public OnlineCheckoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OnlineCheckoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing is observed. Array slots are cast to the types the
        // parent constructor expects, so a layout change that alters a view's type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view later.
        root.setTag(com.ellenia.theReefLoungeBurger.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag and means a full rebind. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    /**
     * Any other id returns false, so a caller setting variables by id can tell that this layout
     * does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the binding variable id of onlineCheckoutViewModel
        if (5 == variableId) {
            setOnlineCheckoutViewModel((com.ellenia.direto.viewmodel.OnlineCheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setOnlineCheckoutViewModel(com.ellenia.direto.viewmodel.OnlineCheckoutViewModel OnlineCheckoutViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction, so the binding counts as pending even before invalidateAll
     * narrows the flags to bit 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
