/*
 * Abstract binding for a search row with back, search and clear buttons, a search icon, a content
 * layout and the view model that its subclass reads. The constructor keeps the views whose
 * backgrounds, tint or state the bindings set. setViewModel is left to the subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel;

public abstract class PizzaItemSearchViewHolderBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setViewModel runs; reads of it in the subclass check for null.
   */
  public PizzaItemSearchViewModel mViewModel;

  public final Button backButton;

  public final ImageView searchIcon;

  public final Button clearButton;

  public final ConstraintLayout contentLayout;

  public final Button searchButton;

  public PizzaItemSearchViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Group categoriesGroup, ImageView searchIcon,
      Spinner categoriesSpinner, Button clearButton, ConstraintLayout contentLayout,
      EditText search, ConstraintLayout searchGroup, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(PizzaItemSearchViewModel viewModel);

  public PizzaItemSearchViewModel getViewModel() {
    return mViewModel;
  }
}
