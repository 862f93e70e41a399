/*
 * Abstract data-binding base for the social media row of the about-us list. It keeps three image
 * buttons and the included title binding as final fields fixed at construction, plus the view
 * model that getViewModel returns. setViewModel is left abstract for a concrete subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AboutUsSocialMediaViewModel;

public abstract class AboutUsSocialMediaViewHolderBinding extends ViewDataBinding {
  public final ImageButton firstButton;

  public final ImageButton secondButton;

  public final TitleViewBinding titleView;

  public final ImageButton thirdButton;

  /**
   * Null until a model is assigned; getViewModel returns it as is.
   */
  public AboutUsSocialMediaViewModel mViewModel;

  public AboutUsSocialMediaViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton firstButton, Guideline guideline,
      ImageButton secondButton, TitleViewBinding titleView, ImageButton thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleView = titleView;
    this.thirdButton = thirdButton;
  }

  public abstract void setViewModel(AboutUsSocialMediaViewModel viewModel);

  public AboutUsSocialMediaViewModel getViewModel() {
    return mViewModel;
  }
}
