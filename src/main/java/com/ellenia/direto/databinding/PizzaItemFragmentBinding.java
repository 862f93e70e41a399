/*
 * Abstract binding for the pizza item list screen. It keeps as fields a toolbar, title and
 * subtitle texts, a content layout, a content group, an empty-state group and a shimmer image,
 * plus the view model that the subclass reads. The constructor receives every view the subclass
 * maps but stores only those that the bindings write to. setViewModel is left to the subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.PizzaItemsViewModel;

public abstract class PizzaItemFragmentBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setViewModel and null until then; every read of it in the subclass
   * checks for null.
   */
  public PizzaItemsViewModel mViewModel;

  public final Group emptyGroup;

  public final TextView titleText;

  public final Group contentGroup;

  public final ConstraintLayout contentLayout;

  public final ImageView shimmerImage;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public PizzaItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, TextView titleText, View emptyBackground, Group contentGroup,
      TextView emptyViewText, TextView extrasTab, TextView flavorsTab,
      ConstraintLayout contentLayout, ImageView shimmerImage, ImageView imageEmptyView,
      View loading, Button nextStepButton, RecyclerView pizzaItemRecyclerView,
      TextView subtitleText, View tabIndicator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.contentLayout = contentLayout;
    this.shimmerImage = shimmerImage;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PizzaItemsViewModel viewModel);

  public PizzaItemsViewModel getViewModel() {
    return mViewModel;
  }
}
