/*
 * Abstract binding for the search menu screen. It stores none of the views its constructor
 * receives and only declares setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.SearchMenuViewModel;

public abstract class SearchMenuFragmentBinding extends ViewDataBinding {
  /**
   * The view arguments are taken in the order the concrete class casts them, then passed no
   * further.
   */
  public SearchMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, EditText searchBar, RecyclerView storeRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SearchMenuViewModel viewModel);
}
