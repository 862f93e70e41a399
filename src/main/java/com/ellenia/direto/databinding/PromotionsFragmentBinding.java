/*
 * Abstract binding for the promotions screen. It keeps the content layout, loading spinner and
 * list as fields, holds the PromotionsViewModel and leaves setViewModel to the concrete class. The
 * coordinator, empty-state views and toolbar are constructor arguments only.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.PromotionsViewModel;

public abstract class PromotionsFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ProgressBar loadingProgress;

  public final RecyclerView promotionsList;

  /**
   * Set by the concrete setViewModel and read once at the start of each executeBindings; it may be
   * null.
   */
  public PromotionsViewModel viewModel;

  public PromotionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, View emptyBackground,
      ConstraintLayout constraintLayout, TextView emptyViewText, ProgressBar loadingProgress,
      RecyclerView promotionsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.loadingProgress = loadingProgress;
    this.promotionsList = promotionsList;
  }

  public abstract void setViewModel(PromotionsViewModel viewModel);
}
