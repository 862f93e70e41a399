/*
 * Locates the order summary views by id and hands them to the base constructor, then does no data
 * binding. There are no variables and no observed fields, and executeBindings only clears the
 * single invalidateAll flag. The flag methods still follow the usual pattern, so
 * hasPendingBindings reports true between invalidateAll and the next pass.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.theReefLoungeBurger.R;

public class OrderSummaryViewBindingImpl extends OrderSummaryViewBinding {

    /**
     * Only the root is found by its tag, in slot 0. The other eighteen views are mapped by id into
     * slots 1 to 18, so mapBindings needs an array of 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderSummaryLabel, 1);
        sViewsWithIds.put(R.id.orderSummary, 2);
        sViewsWithIds.put(R.id.editOrder, 3);
        sViewsWithIds.put(R.id.addMoreItems, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.orderValuesWrapper, 6);
        sViewsWithIds.put(R.id.subtotal, 7);
        sViewsWithIds.put(R.id.subtotalValue, 8);
        sViewsWithIds.put(R.id.promotion, 9);
        sViewsWithIds.put(R.id.promotionValue, 10);
        sViewsWithIds.put(R.id.deliveryFee, 11);
        sViewsWithIds.put(R.id.deliveryFeeValue, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.totalValue, 14);
        sViewsWithIds.put(R.id.splitting, 15);
        sViewsWithIds.put(R.id.splittingLoading, 16);
        sViewsWithIds.put(R.id.splittingText, 17);
        sViewsWithIds.put(R.id.splittingChevron, 18);
    }

    public OrderSummaryViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private OrderSummaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. root is slot 0, while rootLayout
        // is slot 6, the view with id orderValuesWrapper.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[18]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Only the root carried a binding tag, so it is the only tag cleared before setRootTag
        // stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and value and stores nothing, so callers are told that any
        // variable was accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
