/*
 * Concrete installment-row binding that shows the view model's installment text, tints the icon
 * with the app colour from AppSettings and sends clicks on the root to the view model. mDirtyFlags
 * uses 0x1 for an installmentText change, 0x2 for a new view model and 0x4 for a full
 * invalidation. executeBindings takes the flags, re-registers the text LiveData, and applies the
 * text, click listener and tint only when their masks match, so a text change alone never touches
 * the listener or the tint.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.theReefLoungeBurger.R;

public class SelectInstallmentBindingImpl extends SelectInstallmentBinding {

  /**
   * Only the title is found by id, in slot 4. Slot 0 is the outer layout, 1 the clickable root, 2
   * the text view and 3 the icon.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.installmentTitle, 4);
  }

  /**
   * Bound views that the base class does not expose, filled from slots 2 and 3.
   */
  public final TextView installmentTextView;
  public final ImageView iconView;
  /**
   * Click listener cached on the binding: it is created on the first bind that has a view model
   * and is then pointed at each new one.
   */
  public OnClickListenerImpl mViewModelAndroidViewViewOnClickListener;
  public long mDirtyFlags = -1L;

  public SelectInstallmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // the views are looked up before the superclass constructor receives them
  private SelectInstallmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives a single observer slot, used for installmentText.
    super(bindingComponent, root, 1, (TextView) bindings[4], (ConstraintLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.installmentTextView = (TextView) bindings[2];
    this.installmentTextView.setTag(null);
    this.iconView = (ImageView) bindings[3];
    this.iconView.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(SelectInstallmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x2 matches masks 0x7 and 0x6, so the text and listener are rebound for the new model, but
      // the tint block, which needs 0x4, is skipped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in all three masks, so the first pass after construction binds the text, listener
      // and tint.
      mDirtyFlags = 4L;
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
          setViewModel((SelectInstallmentViewModel) variable);
          return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only one registered, so any other localFieldId returns false.
        return onChangeViewModelInstallmentText((MutableLiveData<CharSequence>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelInstallmentText(
      MutableLiveData<CharSequence> ViewModelInstallmentText, int fieldId) {
    // fieldId 0 means the LiveData value changed; setting 0x1 reruns only the text block.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing under one lock keeps a change that arrives mid-pass as fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelInstallmentTextGetValue = null;
    SelectInstallmentViewModel viewModel = this.viewModel;
    MutableLiveData<CharSequence> viewModelInstallmentText = null;
    OnClickListenerImpl viewModelOnClickListener = null;
    int colorColor = 0;

    // Example: flags 0x1 match 0x7 but not 0x6 or 0x4, so only the text is rebound.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.installmentText
        viewModelInstallmentText = viewModel.installmentText;
      }
      // Moves the slot-0 observer to the current model's LiveData, or to null when there is no
      // model.
      updateLiveDataRegistration(0, viewModelInstallmentText);

      if (viewModelInstallmentText != null) {
        // read viewModel.installmentText.getValue()
        viewModelInstallmentTextGetValue = viewModelInstallmentText.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // the listener instance is reused across bindings
        viewModelOnClickListener = (mViewModelAndroidViewViewOnClickListener == null)
            ? (mViewModelAndroidViewViewOnClickListener = new OnClickListenerImpl())
            : mViewModelAndroidViewViewOnClickListener;
        // When viewModel is null this block is skipped and the listener local stays null, so the
        // root's click listener is cleared below.
        viewModelOnClickListener.value = viewModel;
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The colour is read only on a full invalidation, not when the view model changes.
      colorColor = AppSettings.getInstance().getColor();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The adapter receives the LiveData itself rather than the value read above.
      BindingAdapterKt
          .bindCharSequence(this.installmentTextView, viewModelInstallmentText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Passing the cached instance means a new view model reuses the same listener object.
      this.root.setOnClickListener(viewModelOnClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // setImageTintList exists from API 21, so older devices keep the icon untinted.
      if (Build.VERSION.SDK_INT >= 21) {
        this.iconView.setImageTintList(ColorStateList.valueOf(colorColor));
      }
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    public SelectInstallmentViewModel value;

    @Override
    public void onClick(View view) {
      // A click sets the view model's installmentClicked LiveData to TRUE. The listener is
      // attached only after value has been assigned, so value is non-null here.
      value.installmentClicked.setValue(Boolean.TRUE);
    }
  }
}
