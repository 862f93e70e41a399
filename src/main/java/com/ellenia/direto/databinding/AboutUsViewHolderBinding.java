/*
 * Abstract data-binding base for a titled about-us row. It keeps the included title binding as a
 * final field and the view model that getViewModel returns, with setViewModel left to
 * AboutUsViewHolderBindingImpl.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AboutUsViewModel;

public abstract class AboutUsViewHolderBinding extends ViewDataBinding {
  public final TitleViewBinding titleView;

  public AboutUsViewModel mViewModel;

  public AboutUsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(AboutUsViewModel viewModel);

  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }
}
