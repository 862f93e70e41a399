/*
 * Generated binding for the vouchers-or-rewards layout, whose views have ids but no binding
 * expressions, so it observes nothing and its binding pass only clears the dirty flag.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class AddVouchersOrRewardsViewBindingImpl extends AddVouchersOrRewardsViewBinding  {

    /**
     * Slots 1 to 9 hold the id-bearing views and slot 0 is the root, which gives the ten slots
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addVoucherOrRewardsWrapper, 1);
        sViewsWithIds.put(R.id.rewardsIcon, 2);
        sViewsWithIds.put(R.id.vouchersOrRewardsWrapper, 3);
        sViewsWithIds.put(R.id.vouchersOrRewards, 4);
        sViewsWithIds.put(R.id.appliedBenefit, 5);
        sViewsWithIds.put(R.id.actionText, 6);
        sViewsWithIds.put(R.id.addOrRemove, 7);
        sViewsWithIds.put(R.id.loadingBenefit, 8);
        sViewsWithIds.put(R.id.benefitWarning, 9);
    }
    public long mDirtyFlags = -1L;

    public AddVouchersOrRewardsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AddVouchersOrRewardsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots are observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (ProgressBar) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks a pass as pending; hasPendingBindings reports true until
                // executeBindings runs.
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
        // Every variable id is accepted and ignored, since this binding has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag only ends the pending state set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
