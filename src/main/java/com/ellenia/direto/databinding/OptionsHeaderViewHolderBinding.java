/*
 * Declares the typed holder for an options header row. It keeps three text views as fields and
 * exposes the header model through the abstract setter and a getter that returns the stored field.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsHeaderViewModel;

public abstract class OptionsHeaderViewHolderBinding extends ViewDataBinding {

  public final TextView descriptionTextView;

  public final TextView nameTextView;

  public final TextView valueTextView;

  public OptionsHeaderViewModel mViewModel;

  /**
   * The subclass passes slot 8 as the first TextView and slot 2 as descriptionTextView, so
   * swapping these positional TextView arguments would store the wrong view in the field.
   */
  public OptionsHeaderViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Guideline guideline3, Guideline guideline2,
      Guideline guideline, Guideline guideline4, TextView nameTextView, TextView descriptionTextView,
      TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
  }

  public abstract void setViewModel(OptionsHeaderViewModel viewModel);

  public OptionsHeaderViewModel getViewModel() {
    return mViewModel;
  }
}
