/*
 * Abstract binding base for the menu empty-state row. Of the guideline and two text views passed
 * to its constructor, it keeps only noResultText, plus the current MenuEmptyViewViewModel that
 * getViewModel returns.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel;

public abstract class MenuEmptyViewViewHolderBinding extends ViewDataBinding {
  public final TextView noResultText;

  public MenuEmptyViewViewModel mViewModel;

  public MenuEmptyViewViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView messageText, TextView noResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultText = noResultText;
  }

  public abstract void setViewModel(MenuEmptyViewViewModel viewModel);

  public MenuEmptyViewViewModel getViewModel() {
    return mViewModel;
  }
}
