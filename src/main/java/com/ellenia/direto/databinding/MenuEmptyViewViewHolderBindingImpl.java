/*
 * Binds the menu empty-state row. On a full invalidation, noResultText takes the theme color from
 * AppSettings. Whenever a non-null view model is bound, noResultText gets a click listener holding
 * that view model. A click posts true to searchCleared and runs an empty search, but only when the
 * view model's menuViewModel is a SearchMenuViewModel. mDirtyFlags has two bits, 0x1 for a new
 * view model and 0x2 for a full invalidation; no LiveData is observed, so onFieldChange always
 * returns false.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel;
import com.ellenia.direto.viewmodel.MenuViewModel;
import com.ellenia.direto.viewmodel.SearchMenuViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class MenuEmptyViewViewHolderBindingImpl extends MenuEmptyViewViewHolderBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.noResultText, 3);
  }

  /**
   * A single listener is created lazily and reused across rebinds; only its value field changes.
   */
  public OnClickListenerImpl mboundView1mAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public MenuEmptyViewViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MenuEmptyViewViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing is observed. The bound view at slot 1 becomes the
    // noResultText field, while slot 3, mapped from the noResultText id, is passed as messageText.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.noResultText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 replaces any pending bits. The 0x3 view-model mask includes it, so a full pass also
      // installs the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setViewModel(MenuEmptyViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 4 is the binding variable id of viewModel
      if (4 == variableId) {
          setViewModel((MenuEmptyViewViewModel) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl viewModelOnClickListener = null;
    int themeColor = 0;
    MenuEmptyViewViewModel viewModel = mViewModel;
    // flag 0x2 is set only by invalidateAll
    long dirtyAll = dirtyFlags & 0x2L;
    if (dirtyAll != 0) {
      themeColor = AppSettings.getInstance().getColor();
    }
    long dirtyViewModel = dirtyFlags & 0x3L;
    // With a null view model the listener local stays null, so setOnClickListener below removes
    // any listener. With flags 0x1 and a non-null view model, the listener is created or reused
    // and pointed at the new view model.
    if (dirtyViewModel != 0 && viewModel != null) {
      viewModelOnClickListener = mboundView1mAndroidViewViewOnClickListener;
      if (viewModelOnClickListener == null) {
        viewModelOnClickListener = new OnClickListenerImpl();
        mboundView1mAndroidViewViewOnClickListener = viewModelOnClickListener;
      }
      // Setting value on the shared instance means an already attached listener sees the new view
      // model even before setOnClickListener runs again.
      viewModelOnClickListener.value = viewModel;
    }
    // batch finished
    if (dirtyAll != 0) {
      // themeColor is assigned only when dirtyAll is set, and this is the only place it is read.
      this.noResultText.setTextColor(themeColor);
    }
    if (dirtyViewModel != 0) {
      this.noResultText.setOnClickListener(viewModelOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    public MenuEmptyViewViewModel value;

    @Override
    public void onClick(View arg0) {
      // value is the view model from the latest binding pass. If menuViewModel is not a
      // SearchMenuViewModel, the click does nothing.
      MenuViewModel viewModelMenuViewModel = this.value.menuViewModel;
      if (viewModelMenuViewModel instanceof SearchMenuViewModel) {
        SearchMenuViewModel searchMenuViewModel = (SearchMenuViewModel) viewModelMenuViewModel;
        // postValue queues the update for the main thread, whereas search("") runs immediately in
        // this call.
        searchMenuViewModel.searchCleared.postValue(Boolean.TRUE);
        searchMenuViewModel.search("");
      }
    }
  }
}
