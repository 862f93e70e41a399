/*
 * Data binding for a view holder layout whose root is a ConstraintLayout. The constructor maps the
 * single view, clears its tag, tags the root and marks the binding dirty. executeBindings,
 * scheduled by requestRebind, writes nothing to the views and only resets the flags.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class PromotionPeriodSixHoursViewHolderBindingImpl
        extends PromotionPeriodSixHoursViewHolderBinding {

    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll narrows it to
     * bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public PromotionPeriodSixHoursViewHolderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are looked up before the superclass constructor runs
    private PromotionPeriodSixHoursViewHolderBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] objs) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full invalidation, and it is the only bit this class ever sets.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the binding variable id of viewModel
        if (4 == variableId) {
            setViewModel((PromotionPeriodSixHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange (final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel (final PromotionPeriodSixHoursViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The 64-bit flags are written under the same lock that invalidateAll and
            // hasPendingBindings use, so neither can see a partly written value.
            mDirtyFlags = 0L;
        }
    }

}
