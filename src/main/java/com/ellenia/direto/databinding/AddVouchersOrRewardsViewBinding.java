/*
 * Declares the binding for the vouchers-or-rewards layout, a view with wrappers, an icon, texts
 * and a loading indicator.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AddVouchersOrRewardsViewBinding extends ViewDataBinding {
    /**
     * Receives nine views from the subclass but keeps none as fields and declares no binding
     * variable.
     */
    public AddVouchersOrRewardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionText, TextView addOrRemove, ConstraintLayout addVoucherOrRewardsWrapper, TextView appliedBenefit, TextView benefitWarning, ProgressBar loadingBenefit, ImageView rewardsIcon, TextView vouchersOrRewards, ConstraintLayout vouchersOrRewardsWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
