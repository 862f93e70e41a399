/*
 * Base binding type for an item row: it holds the views that the binding writes to and the current
 * PizzaItemViewModel, and leaves how that model is applied to a subclass's setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PizzaItemViewModel;

public abstract class ItemViewHolderBinding extends ViewDataBinding {
  public final ImageView availableIcon;

  public final TextView descriptionView;

  public final TextView itemAvailableText;

  public final TextView itemBrandView;

  public final TextView itemNameView;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  public PizzaItemViewModel mViewModel;

  public ItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView availableIcon, TextView descriptionView, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      ImageView imageHeader, TextView itemAvailableText, TextView itemBrandView,
      TextView itemNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableIcon = availableIcon;
    this.descriptionView = descriptionView;
    this.itemAvailableText = itemAvailableText;
    this.itemBrandView = itemBrandView;
    this.itemNameView = itemNameView;
  }

  public abstract void setViewModel(PizzaItemViewModel viewModel);

  public PizzaItemViewModel getViewModel() {
    return mViewModel;
  }
}
