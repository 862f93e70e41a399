/*
 * Abstract data-binding base for the about-us page screen, exposing the empty-state text, loading
 * indicator and item list as final fields fixed at construction. AboutUsPageFragmentBindingImpl
 * supplies setViewModel, which stores the model in mViewModel and schedules a rebind; getViewModel
 * reads that field.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.AboutUsPageViewModel;

public abstract class AboutUsPageFragmentBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final ProgressBar loadingIndicator;

  public final RecyclerView itemsList;

  public AboutUsPageViewModel mViewModel;

  /**
   * Argument order must match the super call in AboutUsPageFragmentBindingImpl, which passes
   * mapped views by slot index.
   */
  public AboutUsPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ProgressBar loadingIndicator, RecyclerView itemsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.loadingIndicator = loadingIndicator;
    this.itemsList = itemsList;
  }

  public abstract void setViewModel(AboutUsPageViewModel viewModel);

  public AboutUsPageViewModel getViewModel() {
    return mViewModel;
  }
}
