/*
 * Abstract binding for the pizza options screen. It holds the included actions wrapper binding, a
 * shimmer image, a colour view, a toolbar and the view model that its subclass reads. The
 * constructor stores those four out of the mapped views, and setViewModel is left to the subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.PizzaOptionsViewModel;

public abstract class PizzaOptionsFragmentBinding extends ViewDataBinding {

  public PizzaOptionsViewModel mViewModel;

  /**
   * A nested binding for an included layout; the subclass passes it the view model and runs its
   * pending bindings.
   */
  public final ActionsWrapperBinding actionsWrapper;

  public final ImageView shimmerImage;

  public final View colorView;

  public final Toolbar toolbar;

  public PizzaOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionsWrapperBinding actionsWrapper, TextView extrasTab, TextView flavorsTab,
      ConstraintLayout header, ImageView shimmerImage, RecyclerView pizzaOptionsRecyclerView,
      View colorView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsWrapper = actionsWrapper;
    this.shimmerImage = shimmerImage;
    this.colorView = colorView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PizzaOptionsViewModel viewModel);

  public PizzaOptionsViewModel getViewModel() {
    return mViewModel;
  }
}
