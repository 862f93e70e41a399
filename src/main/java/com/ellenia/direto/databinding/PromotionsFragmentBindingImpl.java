/*
 * Concrete binding for the promotions screen that ties three LiveData flags of
 * PromotionsViewModel, plus a colour LiveData from AppSettings, to the spinner, the list and the
 * content layout. Each source owns a bit in mDirtyFlags: 0x1 colour, 0x2 loading, 0x4 error, 0x8
 * empty, 0x10 view model replaced, 0x20 full invalidation. setViewModel and the LiveData callbacks
 * reached through onFieldChange set bits and request a rebind. executeBindings takes the flags,
 * resets them to zero, and re-reads and rebinds only the sources whose mask matches.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.PromotionsViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class PromotionsFragmentBindingImpl extends PromotionsFragmentBinding {

  /**
   * Slots 4 to 7 are the toolbar, coordinator, empty background and empty text. Slots 0 to 3 are
   * not in this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.coordinatorLayout, 5);
    sViewsWithIds.put(R.id.emptyBackground, 6);
    sViewsWithIds.put(R.id.emptyViewText, 7);
  }

  /**
   * Initially all ones; the constructor's invalidateAll replaces this with 0x20.
   */
  public long mDirtyFlags = -1L;

  public PromotionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // the views are looked up before the superclass constructor receives them
  private PromotionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 reserves one observer slot for each LiveData registered in
    // executeBindings, ids 0 to 3. Slot 3 is the content ConstraintLayout, slot 2 the progress
    // bar, slot 1 the list and slot 0 the outer root.
    super(bindingComponent, root, 4, (CoordinatorLayout) bindings[5], (View) bindings[6],
        (ConstraintLayout) bindings[3], (TextView) bindings[7], (ProgressBar) bindings[2],
        (RecyclerView) bindings[1], (Toolbar) bindings[4]);
    this.constraintLayout.setTag(null);
    this.loadingProgress.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.promotionsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(PromotionsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 matches the three view-model masks (0x32, 0x34, 0x38), so their LiveData are
      // re-read from the new model, while the colour block (0x21) is skipped.
      mDirtyFlags |= 0x10L;
    }
    // 4 is the viewModel variable id, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of every mask in executeBindings, so the next pass re-reads and rebinds all
      // four sources.
      mDirtyFlags = 32L;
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
          setViewModel((PromotionsViewModel) variable);
          return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and each cast relies on that
    // slot holding the LiveData type registered there.
    switch (localFieldId) {
      case 0:
        return onChangeColorLiveData((MutableLiveData<Integer>) object, fieldId);
      case 1:
        return onChangeViewModelIsLoading2((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelHasError3((MutableLiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeViewModelIsEmpty4((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeColorLiveData(MutableLiveData<Integer> ColorLiveData,
      int fieldId) {
    // fieldId 0 signals that the observed value changed. Only then is the slot's bit set and true
    // returned, so a rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading2(MutableLiveData<Boolean> ViewModelIsLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasError3(MutableLiveData<Boolean> ViewModelHasError,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsEmpty4(MutableLiveData<Boolean> ViewModelIsEmpty,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one synchronized block means a change that arrives during
      // the pass sets fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    PromotionsViewModel viewModel = this.viewModel;
    MutableLiveData<Integer> colorLiveData = null;
    MutableLiveData<Boolean> viewModelIsLoading = null;
    MutableLiveData<Boolean> viewModelHasError = null;
    MutableLiveData<Boolean> viewModelIsEmpty = null;

    // Example: a colour change leaves flags at 0x1, which matches 0x21 but not 0x32, 0x34 or 0x38,
    // so only the progress colour is rebound.
    if ((dirtyFlags & 0x21L) != 0) {

      // read AppSettings colorLiveData
      colorLiveData = AppSettings.getInstance().colorLiveData;
      // Re-registering on each pass moves the slot-0 observer to whatever LiveData AppSettings
      // currently holds.
      updateLiveDataRegistration(0, colorLiveData);

      if (colorLiveData != null) {
        // read colorLiveData.getValue()
        Integer colorLiveDataGetValue = colorLiveData.getValue();
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // With no view model the local stays null, so a null registration and null adapter arguments
      // follow.
      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.loadingLiveData;
      }
      // The observer for slot 1 moves to the current model's loading LiveData; a new view model
      // therefore drops the old model's LiveData.
      updateLiveDataRegistration(1, viewModelIsLoading);

      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        Boolean viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {

      if (viewModel != null) {
        // read viewModel.hasError
        viewModelHasError = viewModel.errorLiveData;
      }
      updateLiveDataRegistration(2, viewModelHasError);

      if (viewModelHasError != null) {
        // read viewModel.hasError.getValue()
        Boolean viewModelHasErrorGetValue = viewModelHasError.getValue();
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {

      if (viewModel != null) {
        // read viewModel.isEmpty
        viewModelIsEmpty = viewModel.emptyLiveData;
      }
      updateLiveDataRegistration(3, viewModelIsEmpty);

      if (viewModelIsEmpty != null) {
        // read viewModel.isEmpty.getValue()
        Boolean viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
      }
    }
    // The adapter gets the LiveData itself, not its unwrapped value. The read block and this bind
    // block share mask 0x38, so they always run together.
    if ((dirtyFlags & 0x38L) != 0) {
      BindingAdapterKt
          .bindBooleanValue(this.constraintLayout, viewModelIsEmpty);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdapterKt
          .bindBooleanValue(this.loadingProgress, viewModelIsLoading);
    }
    // The spinner is bound twice: the loading flag under 0x32 and the colour under 0x21, so each
    // updates on its own.
    if ((dirtyFlags & 0x21L) != 0) {
      BindingAdapterKt
          .bindProgressColor(this.loadingProgress, colorLiveData);
    }
    // The list is bound to the error flag under mask 0x34.
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdapterKt
          .bindBooleanFlag(this.promotionsList, viewModelHasError);
    }
  }
}
