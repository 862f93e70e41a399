/*
 * Abstract binding for a six-hour promotion period row that stores no views and leaves
 * setViewModel for a concrete subclass to implement.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel;

public abstract class PromotionPeriodSixHoursViewHolderBinding extends ViewDataBinding {

  public PromotionPeriodSixHoursViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PromotionPeriodSixHoursViewModel viewModel);
}
