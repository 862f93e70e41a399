/*
 * Abstract binding base for a menu category row. It stores all three views given to its
 * constructor, the container and the name and count texts, together with the current
 * MenuCategoryViewModel. setViewModel is left to a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuCategoryViewModel;

public abstract class MenuCategoryViewHolderBinding extends ViewDataBinding {
  public final ConstraintLayout itemContainer;

  public final TextView nameText;

  public final TextView countText;

  /**
   * Null until setViewModel is called.
   */
  public MenuCategoryViewModel mViewModel;

  public MenuCategoryViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemContainer, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.nameText = nameText;
    this.countText = countText;
  }

  public abstract void setViewModel(MenuCategoryViewModel viewModel);

  public MenuCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
