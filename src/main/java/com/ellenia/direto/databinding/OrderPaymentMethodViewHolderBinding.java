/*
 * Holds the icon and the three text views of a payment method row, together with the
 * OrderPaymentMethodViewModel bound to them. getViewModel returns the value last stored in
 * mViewModel, which subclasses set in setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel;

public abstract class OrderPaymentMethodViewHolderBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView detailView;
    public final TextView valueView;
    public OrderPaymentMethodViewModel mViewModel;
    /**
     * Parameters arrive in the order icon, label, value, detail, which differs from the order in
     * which the fields are declared. Callers must pass views in the parameter order.
     */
    public OrderPaymentMethodViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView labelView, TextView valueView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
    }
    
    public abstract void setViewModel(OrderPaymentMethodViewModel viewModel);

    
    public OrderPaymentMethodViewModel getViewModel() {
    
      return mViewModel;
    
    }
}
