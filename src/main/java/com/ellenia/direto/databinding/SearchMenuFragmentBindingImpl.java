/*
 * Concrete search menu binding that maps the toolbar, search bar, list and empty view by id,
 * passes them to the base class and runs the dirty-flag cycle. No LiveData is registered, so
 * onFieldChange always reports no change and executeBindings only clears the flags.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.SearchMenuViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class SearchMenuFragmentBindingImpl extends SearchMenuFragmentBinding {

  /**
   * Slot numbers for views found by id. Slot 0, the root LinearLayout, is not listed.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.searchBar, 2);
    sViewsWithIds.put(R.id.storeRecyclerView, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
  }

  public long mDirtyFlags = -1L;

  public SearchMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count, covering slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // the views are looked up before the superclass constructor receives them
  private SearchMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's order: empty view from slot 4, search bar from 2, list
    // from 3, toolbar from 1. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[4], (EditText) bindings[2],
        (RecyclerView) bindings[3], (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(SearchMenuViewModel viewModel) {
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation; hasPendingBindings only tests whether any bit is set.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 4 is the binding variable id of viewModel
      if (4 == variableId) {
          // Id 4 returns true, so the caller treats the variable as handled; every other id
          // returns false.
          setViewModel((SearchMenuViewModel) variable);
          return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Zeroing the flags is what ends the pending state set by invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
