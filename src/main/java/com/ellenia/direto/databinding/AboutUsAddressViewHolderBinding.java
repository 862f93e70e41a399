/*
 * Abstract data-binding base for an address row. It holds the two text lines and the included
 * title binding as final fields fixed at construction, plus the view model reference that
 * getViewModel returns.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AboutUsAddressViewModel;

public abstract class AboutUsAddressViewHolderBinding extends ViewDataBinding {
  public final TextView line1Text;

  public final TextView line2Text;

  public final TitleViewBinding titleView;

  /**
   * Null until a model is assigned; getViewModel returns it as is.
   */
  public AboutUsAddressViewModel mViewModel;

  public AboutUsAddressViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line1Text, TextView line2Text, TitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.titleView = titleView;
  }

  public abstract void setViewModel(AboutUsAddressViewModel viewModel);

  public AboutUsAddressViewModel getViewModel() {
    return mViewModel;
  }
}
