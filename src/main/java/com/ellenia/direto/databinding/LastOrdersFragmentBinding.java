/*
 * Base binding type for the last-orders screen. It exposes the empty and list groups, the
 * coordinator layout and the progress bar that the binding updates, and holds the
 * LastOrdersViewModel set through a subclass's setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.LastOrdersViewModel;

public abstract class LastOrdersFragmentBinding extends ViewDataBinding {
  public final Group emptyGroup;

  public final Group recyclerGroup;

  public final CoordinatorLayout coordinatorLayout;

  public final ProgressBar progressBar;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  public LastOrdersViewModel mViewModel;

  /**
   * Only four of the views passed in are kept as fields; the toolbar, list, menu button and the
   * remaining views are not stored on this type.
   */
  public LastOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, Group recyclerGroup, TextView emptyViewText, ImageView iconImageView,
      CoordinatorLayout coordinatorLayout, RecyclerView lastOrdersRecyclerView, Button menuButton,
      ProgressBar onMoreOrdersLoading, View onMoreOrdersLoadingView, ProgressBar progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerGroup = recyclerGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(LastOrdersViewModel viewModel);

  public LastOrdersViewModel getViewModel() {
    return mViewModel;
  }
}
