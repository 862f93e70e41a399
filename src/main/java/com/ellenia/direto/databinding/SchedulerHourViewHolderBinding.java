/*
 * Abstract binding for a scheduler hour view holder that keeps the hour text and icon, holds a
 * SchedulerHourViewModel and leaves setViewModel to a concrete class.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel;

public abstract class SchedulerHourViewHolderBinding extends ViewDataBinding {
  public final TextView hourText;

  public final ImageView iconView;

  public SchedulerHourViewModel viewModel;

  /**
   * The four guidelines are accepted to match the constructor's argument order but are not stored.
   */
  public SchedulerHourViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline firstGuideline, Guideline secondGuideline,
      Guideline thirdGuideline, Guideline fourthGuideline, ImageView iconView,
      TextView hourText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.hourText = hourText;
  }

  public abstract void setViewModel(SchedulerHourViewModel viewModel);
}
