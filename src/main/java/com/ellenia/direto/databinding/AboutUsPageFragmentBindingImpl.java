/*
 * Concrete binding for the about-us page that mirrors four LiveData values onto its views through
 * BindingAdapterKt adapters. Each change sets a bit in mDirtyFlags: 0x1 app color, 0x2 loading,
 * 0x4 hasContent, 0x8 empty, 0x10 a new view model, 0x20 a full invalidation. Setters and change
 * handlers only set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers the affected LiveData, and calls the adapters for the views those bits
 * cover.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class AboutUsPageFragmentBindingImpl extends AboutUsPageFragmentBinding {
  /**
   * Views bound only through an id; the toolbar goes to slot 4 of the five-slot array built by
   * mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public AboutUsPageFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills five slots: 0 the root layout, 1 the item list, 2 the loading indicator, 3
    // the empty text, 4 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AboutUsPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData observer slots, matching cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.emptyText.setTag(null);
    this.loadingIndicator.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.itemsList.setTag(null);
    setRootTag(root);
    // Starts from the full-invalidation bit, so the first executeBindings reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags. 0x20 is part of every mask in executeBindings, so
        // this bit alone forces all reads and adapter calls.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only id 4, the view model, is handled; any other id leaves state unchanged and returns
    // false.
    boolean variableSet = true;
    // 4 is the binding variable id of the view model
    if (4 == variableId) {
      setViewModel((com.ellenia.direto.viewmodel.AboutUsPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.ellenia.direto.viewmodel.AboutUsPageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is part of the loading, hasContent and empty masks (0x32, 0x34, 0x38) but not the
        // color mask 0x21, because the color comes from AppSettings and does not depend on the
        // view model.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
    // slot numbers here and there must stay in step.
    switch (localFieldId) {
        case 0 :
            return onChangeAppSettingsColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelHasContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppSettingsColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AppSettingsColorLiveData, int fieldId) {
    // fieldId 0 means the whole LiveData value changed; any other id is ignored and reported as no
    // change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that lands mid-pass sets a
    // fresh bit and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ellenia.direto.viewmodel.AboutUsPageViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> appSettingsColorLiveData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasContent = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmpty = null;

    // 0x21 is the full-invalidation bit plus the color bit. For example, a color change alone
    // (0x1) re-reads only AppSettings and re-colors the loading indicator.
    if ((dirtyFlags & 0x21L) != 0) {

            // read AppSettings.getInstance().colorLiveData
            appSettingsColorLiveData = com.ellenia.direto.utils.AppSettings.getInstance().colorLiveData;
            // Registering slot 0 observes the color LiveData; when it changes,
            // onChangeAppSettingsColorLiveData sets bit 0x1.
            updateLiveDataRegistration(0, appSettingsColorLiveData);


            if (appSettingsColorLiveData != null) {
                // read AppSettings.getInstance().colorLiveData.getValue()
                java.lang.Integer appSettingsColorLiveDataGetValue = appSettingsColorLiveData.getValue();
            }
    }
    // 0x3e covers every view-model-dependent bit (0x2 to 0x20). With a null view model the locals
    // stay null, and null is passed to the registrations and the adapters.
    if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is full invalidation 0x20 plus new view model 0x10 plus loading 0x2. For
            // example, flags of 0x10 after setViewModel match, so the new model's loading LiveData
            // is read.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        java.lang.Boolean viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasContent
                        viewModelHasContent = viewModel.hasContent;
                    }
                    updateLiveDataRegistration(2, viewModelHasContent);


                    if (viewModelHasContent != null) {
                        // read viewModel.hasContent.getValue()
                        java.lang.Boolean viewModelHasContentGetValue = viewModelHasContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    updateLiveDataRegistration(3, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        java.lang.Boolean viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }
            }
    }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.emptyText, viewModelEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.loadingIndicator, viewModelLoading);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The loading indicator gets two adapters: one driven by loading under 0x32 and one by
            // the app color under 0x21, so either can update without the other.
            com.ellenia.direto.utils.BindingAdapterKt.bindProgressColor(this.loadingIndicator, appSettingsColorLiveData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.itemsList, viewModelHasContent);
        }
  }
}
