/*
 * Abstract binding for a pizza category row. It exposes the category name label and the view model
 * that its concrete subclass reads. setViewModel is left to that subclass, which records the model
 * and schedules a rebind.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel;

public abstract class PizzaItemCategoryViewHolderBinding extends ViewDataBinding {

  public PizzaItemCategoryViewModel mViewModel;

  public final TextView categoryNameView;

  public PizzaItemCategoryViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameView = categoryNameView;
  }

  public abstract void setViewModel(PizzaItemCategoryViewModel viewModel);

  public PizzaItemCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
