/*
 * Concrete binding for the free delivery progress layout. It finds six views by id plus the root,
 * casts them for the parent constructor and tracks a single dirty flag. The layout has no
 * variables, so executeBindings only clears that flag and writes nothing to the progress bar or
 * texts.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class FreeDeliveryProgressViewBindingImpl extends FreeDeliveryProgressViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The six ids take slots 1 to 6, and slot 0 is the root, so the array has seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_delivery_progress, 1);
        sViewsWithIds.put(R.id.free_delivery_value, 2);
        sViewsWithIds.put(R.id.free_delivery_progressbar, 3);
        sViewsWithIds.put(R.id.free_delivery_minimum_value, 4);
        sViewsWithIds.put(R.id.check_outline, 5);
        sViewsWithIds.put(R.id.helperView, 6);
    }

    public FreeDeliveryProgressViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with no included layouts and fills the seven-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FreeDeliveryProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: checkOutline is slot 5, rootLayout
        // slot 0 and helperView slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Removes the root's plain view tag once mapBindings has finished with the view tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since hasPendingBindings only tests for nonzero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the parent is 0, so no observed field is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock pairs with invalidateAll and hasPendingBindings, which lock
            // on the same object.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set makes a new binding pending until its first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
