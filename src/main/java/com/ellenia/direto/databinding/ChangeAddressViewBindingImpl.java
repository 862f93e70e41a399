/*
 * Concrete change address binding. mapBindings fills an eight-slot array from the root and the id
 * table, and the private constructor casts each slot to its view type for the parent, so
 * rootLayout ends up as the same object as slot 0. The layout has no variables, so the dirty flag
 * only records that a rebind was requested and executeBindings simply clears it.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class ChangeAddressViewBindingImpl extends ChangeAddressViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The seven ids take slots 1 to 7. Slot 0 is the root, which is also passed on as
        // rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressWrapper, 1);
        sViewsWithIds.put(R.id.delivery_method, 2);
        sViewsWithIds.put(R.id.takeoutOrDeliveryIcon, 3);
        sViewsWithIds.put(R.id.addressLabel, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.changeAddress, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }

    public ChangeAddressViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChangeAddressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: address is slot 5,
        // addressLabel slot 4 and rootLayout slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // Removes the root's plain view tag once mapBindings has finished with the view tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any nonzero value still
                // means pending.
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
        // Any variable id reports true, even though this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the constructor passes a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only rebinding work is to clear the flag under the same lock that invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set makes the binding pending from construction until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
