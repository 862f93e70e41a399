/*
 * Binds one LiveData, the view model's contentVisibility, to contentGroup through
 * BindingAdapterKt.bindIntSetting. mDirtyFlags uses three bits: 0x1 for a contentVisibility
 * change, 0x2 for a new view model and 0x4 for a full invalidation. Setters and the change
 * callback only set bits and request a rebind. executeBindings then takes and clears the mask,
 * refreshes the observer and calls the adapter.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MainAddressViewModel;
import com.ellenia.direto.widgets.RoundCornersButton;
import com.ellenia.theReefLoungeBurger.R;

public class MainAddressFragmentBindingImpl extends MainAddressFragmentBinding {

  /**
   * Fills slots 2 to 15 of the 16-slot bindings array. Slot 0, the root ScrollView, and slot 1,
   * contentGroup, are the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.labelEmpty, 4);
    sViewsWithIds.put(R.id.imageContainer, 5);
    sViewsWithIds.put(R.id.squareLogo, 6);
    sViewsWithIds.put(R.id.rectangularLogo, 7);
    sViewsWithIds.put(R.id.buttonDelivery, 8);
    sViewsWithIds.put(R.id.labelOr, 9);
    sViewsWithIds.put(R.id.viewDivider2, 10);
    sViewsWithIds.put(R.id.viewDivider, 11);
    sViewsWithIds.put(R.id.buttonTakeout, 12);
    sViewsWithIds.put(R.id.loadingGroup, 13);
    sViewsWithIds.put(R.id.emptyViewGroup, 14);
    sViewsWithIds.put(R.id.brandName, 15);
  }

  public long mDirtyFlags = -1L;

  public MainAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private MainAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, is reserved for the contentVisibility observer.
    super(bindingComponent, root, 1
        , (TextView) bindings[15]
        , (RoundCornersButton) bindings[8]
        , (RoundCornersButton) bindings[12]
        , (ConstraintLayout) bindings[2]
        , (Group) bindings[1]
        , (Group) bindings[14]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (View) bindings[3]
        , (Group) bindings[13]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (View) bindings[11]
        , (View) bindings[10]
        );
    // Tags are cleared on the two bound views, contentGroup and the root ScrollView at slot 0.
    this.contentGroup.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x4. Because the 0x7 mask in executeBindings includes 0x4, this
      // alone forces a complete rebind.
      mDirtyFlags = 0x4L;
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
  public void setViewModel(MainAddressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is inside the 0x7 mask, so a new view model re-reads contentVisibility and
      // re-registers its observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 4 is the binding variable id of viewModel
      if (4 == variableId) {
          setViewModel((MainAddressViewModel) variable);
          return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentVisibility((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentVisibility(MutableLiveData<Integer> ViewModelContentVisibility, int fieldId) {
    // Only fieldId 0, the LiveData value, sets bit 0x1; any other field id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives while binding is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Integer> viewModelContentVisibility = null;
    MainAddressViewModel viewModel = mViewModel;

    // With one field, all three bits lead to the same work. For example, flags 0x2 after
    // setViewModel give 0x2 & 0x7 = 0x2.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
              // read viewModel.contentVisibility
              viewModelContentVisibility = viewModel.contentVisibility;
            }
        // With a null view model, the null LiveData unregisters slot 0 and the adapter below
        // receives null.
        updateLiveDataRegistration(0, viewModelContentVisibility);


            // The value read is discarded; the adapter is handed the LiveData itself.
            if (viewModelContentVisibility != null) {
              // read viewModel.contentVisibility.getValue()
              viewModelContentVisibility.getValue();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapterKt.bindIntSetting(this.contentGroup, viewModelContentVisibility);
    }
  }
}
