/*
 * Abstract binding for a scheduler date view holder. Of the views given to its constructor it
 * keeps the date text, icon and subtitle but not the four guidelines, and it leaves setViewModel
 * to a concrete class.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel;

public abstract class SchedulerDateViewHolderBinding extends ViewDataBinding {
  public final TextView dateText;

  public final ImageView iconView;

  public final TextView subtitleText;

  /**
   * Bound view model, assigned by the concrete setViewModel; it is null until set.
   */
  public SchedulerDateViewModel viewModel;

  public SchedulerDateViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, Guideline firstGuideline, Guideline secondGuideline,
      Guideline thirdGuideline, Guideline fourthGuideline, ImageView iconView,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(SchedulerDateViewModel viewModel);
}
