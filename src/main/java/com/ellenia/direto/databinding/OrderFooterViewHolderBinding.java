/*
 * Abstract binding for an order footer row, exposing the container, the amount and label text
 * views, the discount and prize groups and the current OrderFooterViewModel.
 * OrderFooterViewHolderBindingImpl passes the views in constructor order and implements
 * setViewModel, which is where changes are marked for rebinding.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;

abstract public class OrderFooterViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final Group discountGroup;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView prizeText;
    @NonNull
    public final Group prizeGroup;
    @NonNull
    public final TextView totalValueText;
    @NonNull
    public final TextView subtotalValueText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final TextView taxText;
    /**
     * Written by the subclass's setViewModel, which also sets a dirty bit; assigning this public
     * field directly sets no bit, so no rebind follows.
     */
    public OrderFooterViewModel mViewModel;

    public OrderFooterViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, TextView subtotalText, TextView discountText, Group discountGroup, TextView discountLabel, TextView totalText, View divider, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight, TextView prizeText, Group prizeGroup, TextView totalValueText
        , TextView prizeTitle, TextView subtotalLabel, TextView subtotalValueText, TextView totalLabel, TextView deliveryTextView, TextView taxTextView
    ) {
        // Only the views assigned below are kept; discountLabel, divider, the three guidelines,
        // prizeTitle, subtotalLabel and totalLabel are accepted but dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.discountGroup = discountGroup;
        this.totalText = totalText;
        this.prizeText = prizeText;
        this.prizeGroup = prizeGroup;
        this.totalValueText = totalValueText;
        this.subtotalValueText = subtotalValueText;
        // These two fields drop the View suffix of their parameters, deliveryTextView and
        // taxTextView.
        this.deliveryText = deliveryTextView;
        this.taxText = taxTextView;
    }
    public abstract void setViewModel(@Nullable OrderFooterViewModel viewModel);

    public OrderFooterViewModel getViewModel() {
      return mViewModel;
    }
}
