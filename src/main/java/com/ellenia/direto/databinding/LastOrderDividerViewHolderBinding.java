/*
 * Base binding type for a divider row in the last-orders list: it exposes the title view and holds
 * the LastOrderDividerViewModel that a subclass applies.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel;

public abstract class LastOrderDividerViewHolderBinding extends ViewDataBinding {
  public final TextView titleView;

  /**
   * Null until setViewModel runs.
   */
  public LastOrderDividerViewModel mViewModel;

  public LastOrderDividerViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(LastOrderDividerViewModel viewModel);

  public LastOrderDividerViewModel getViewModel() {
    return mViewModel;
  }
}
