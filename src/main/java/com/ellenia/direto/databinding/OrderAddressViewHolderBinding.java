/*
 * Declares the typed holder for an order address row. Of the five views passed in, only the
 * address text view is kept as a field, and the row model is set through the abstract setter and
 * read back by the getter.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel;

public abstract class OrderAddressViewHolderBinding extends ViewDataBinding {

  public final TextView addressTextView;

  public OrderAddressViewModel mViewModel;

  public OrderAddressViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, Guideline guideline, Guideline guideline2,
      Guideline guideline3, Guideline guideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
  }

  public abstract void setViewModel(OrderAddressViewModel viewModel);

  /**
   * Returns null until a subclass's setter assigns mViewModel.
   */
  public OrderAddressViewModel getViewModel() {
    return mViewModel;
  }
}
