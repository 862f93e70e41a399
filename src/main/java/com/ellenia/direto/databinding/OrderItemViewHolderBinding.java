/*
 * Holds the three TextViews of an order item row and the OrderItemViewModel bound to them.
 * Subclasses implement setViewModel, and getViewModel returns whatever was last stored in
 * mViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;

public abstract class OrderItemViewHolderBinding extends ViewDataBinding {
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    public OrderItemViewModel mViewModel;
    /**
     * The four guidelines are not kept; only the text views become fields. _localFieldCount sets
     * how many observables the subclass may register.
     */
    public OrderItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
        Guideline guidelineTop, TextView titleView, TextView priceView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }
    
    public abstract void setViewModel(OrderItemViewModel viewModel);

    
    public OrderItemViewModel getViewModel() {
    
      return mViewModel;
    
    }
}
