/*
 * Base binding for an installment list row. It exposes the icon, amount text, date text and
 * container views, and holds the InstallmentViewModel that getViewModel returns, while a subclass
 * implements setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.InstallmentViewModel;

public abstract class InstallmentViewHolderBinding extends ViewDataBinding {

    /**
     * getViewModel returns whatever is stored here, which is null before any model has been
     * stored.
     */
    public InstallmentViewModel mViewModel;

    public final ImageView icon;
    public final TextView amount;
    public final ConstraintLayout container;
    public final TextView date;
    public InstallmentViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , Guideline textGuideline
        , Guideline verticalEnd
        , Guideline verticalGroup
        , Guideline verticalStart
        , TextView amount
        , ConstraintLayout container
        , TextView date
    ) {
        // _localFieldCount tells the base binding how many observable slots the concrete binding
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.amount = amount;
        this.container = container;
        this.date = date;
    }
    public abstract void setViewModel(InstallmentViewModel viewModel);

    public InstallmentViewModel getViewModel() {
      return mViewModel;
    }
}
