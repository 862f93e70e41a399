/*
 * Holds the title TextView of an order title row and its OrderTitleViewModel. getViewModel returns
 * the value that setViewModel implementations store in mViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel;

public abstract class OrderTitleViewHolderBinding extends ViewDataBinding {
    public final TextView titleView;
    public OrderTitleViewModel mViewModel;
    /**
     * The four guidelines are not stored; the title argument becomes titleView.
     */
    public OrderTitleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
        Guideline guidelineTop, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = title;
    }
    
    public abstract void setViewModel(OrderTitleViewModel viewModel);

    
    public OrderTitleViewModel getViewModel() {
    
      return mViewModel;
    
    }
}
