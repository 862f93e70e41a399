/*
 * Abstract binding base for the menu screen. The constructor receives seventeen views and keeps
 * five, four of them under field names that differ from their parameters. It also holds the
 * current MenuViewModel for getViewModel, and setViewModel is left to a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.MenuViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final ConstraintLayout toolbarContainer;

  public final TextView titleLabel;

  public final ConstraintLayout contentContainer;

  public final ImageView backIcon;

  /**
   * Null until setViewModel runs.
   */
  public MenuViewModel mViewModel;

  public MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, AppBarLayout appBar, TabLayout tabs, LinearLayout containerExpanded,
      CoordinatorLayout rootLayout, ConstraintLayout containerNoDeliveryMethod,
      TextView textDeliveryLabel, ConstraintLayout containerDeliveryMethod,
      TextView textDeliveryDescription, ImageView arrowRight, ImageView iconDelivery,
      ImageView iconChange, TextView labelCoupons, View verticalLine,
      RecyclerView recyclerVoucherList, ImageView dotIndicator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // Fields follow the parameters, not their names: toolbarContainer is
    // containerNoDeliveryMethod, titleLabel is textDeliveryLabel, contentContainer is
    // containerDeliveryMethod and backIcon is dotIndicator.
    this.toolbarContainer = containerNoDeliveryMethod;
    this.titleLabel = textDeliveryLabel;
    this.contentContainer = containerDeliveryMethod;
    this.backIcon = dotIndicator;
  }

  public abstract void setViewModel(MenuViewModel viewModel);

  public MenuViewModel getViewModel() {
    return mViewModel;
  }
}
