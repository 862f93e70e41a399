/*
 * Concrete binding for the payments row that mirrors six LiveData values of
 * AboutUsPaymentsViewModel onto the root layout, total text, the two groups and the included title
 * view. The change bits in mDirtyFlags are 0x1 hasCashPayments, 0x2 the included title binding,
 * 0x4 hasCardPayments, 0x8 hasInstallments, 0x10 discountColor, 0x20 title, 0x40 installmentsText,
 * 0x80 a new view model and 0x100 a full invalidation. Setters and change handlers only set bits
 * and request a rebind. executeBindings takes the bits, re-reads the matching LiveData, calls the
 * adapters, then runs the title binding's own pass.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class AboutUsPaymentsViewHolderBindingImpl extends AboutUsPaymentsViewHolderBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots; the root (slot 0) includes the title_view layout, whose binding lands in slot
    // 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"title_view"},
        new int[] {5},
        new int[] {R.layout.title_view});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id-only views fill slots 6 to 10: online label, credit cards text, online grid, offline
    // label, offline grid.
    sViewsWithIds.put(R.id.onlineLabel, 6);
    sViewsWithIds.put(R.id.creditCards, 7);
    sViewsWithIds.put(R.id.onlineGrid, 8);
    sViewsWithIds.put(R.id.offlineLabel, 9);
    sViewsWithIds.put(R.id.offlineGrid, 10);
  }

  // views
  public final android.widget.TextView totalText;

  // dirty flag
  public long mDirtyFlags = -1L;

  public AboutUsPaymentsViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Slots 1 to 4 hold the offline group, online group, rootLayout and totalText; the include and
    // the id-only views take slots 5 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AboutUsPaymentsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 observer slots, matching cases 0 to 6 of onFieldChange; slot 1 is the included title
    // binding rather than a LiveData.
    super(bindingComponent, root, 7
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.ellenia.direto.databinding.TitleViewBinding) bindings[5]
        );
    this.rootLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // totalText is a field only on this class, since the base constructor takes no such view.
    this.totalText = (android.widget.TextView) bindings[4];
    this.totalText.setTag(null);
    this.onlineGroup.setTag(null);
    this.offlineGroup.setTag(null);
    // Attaches the included title binding as a child of this binding.
    setContainedBinding(this.titleView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask below, so after this every LiveData is re-read. The title
        // binding keeps its own flags, so it is invalidated separately.
        mDirtyFlags = 0x100L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title binding counts as pending here, since executeBindings
    // runs it through executeBindingsOn.
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only id 4, the view model, is accepted; other ids return false with no change.
    boolean variableSet = true;
    // 4 is the binding variable id of the view model
    if (4 == variableId) {
      setViewModel((com.ellenia.direto.viewmodel.AboutUsPaymentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.ellenia.direto.viewmodel.AboutUsPaymentsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is part of every LiveData mask (0x181 through 0x1c0), since a new model means new
        // LiveData objects to read and observe.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match those given to updateLiveDataRegistration in executeBindings: 0
    // cash, 2 card, 3 installments, 4 discount color, 5 title, 6 installments text.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasCashPayments((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeTitleView((com.ellenia.direto.databinding.TitleViewBinding) object, fieldId);
        case 2 :
            return onChangeViewModelHasCardPayments((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelHasInstallments((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelDiscountColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelInstallmentsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasCashPayments(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCashPayments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleView(com.ellenia.direto.databinding.TitleViewBinding TitleView, int fieldId) {
    // The resulting 0x2 bit is outside every mask in executeBindings, so it only keeps
    // hasPendingBindings true until the next pass clears it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasCardPayments(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCardPayments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasInstallments(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasInstallments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDiscountColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInstallmentsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInstallmentsText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear under the lock: a change arriving mid-pass sets a new bit and causes
        // another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ellenia.direto.viewmodel.AboutUsPaymentsViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstallmentsText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCardPayments = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasInstallments = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDiscountColor = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCashPayments = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

    // 0x1fd is every bit except 0x2, so a title-binding change alone skips all reads and only
    // reaches executeBindingsOn at the end.
    if ((dirtyFlags & 0x1fdL) != 0) {


            // Each inner mask is 0x180 (full invalidation or new model) plus one LiveData bit. For
            // example, a discountColor change sets 0x10, which matches only 0x190.
            if ((dirtyFlags & 0x181L) != 0) {

                    // A null view model leaves the local null, and null is then passed to the
                    // registration and to the adapter.
                    if (viewModel != null) {
                        // read viewModel.hasCashPayments
                        viewModelHasCashPayments = viewModel.hasCashPayments;
                    }
                    updateLiveDataRegistration(0, viewModelHasCashPayments);


                    if (viewModelHasCashPayments != null) {
                        // read viewModel.hasCashPayments.getValue()
                        java.lang.Boolean viewModelHasCashPaymentsGetValue = viewModelHasCashPayments.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCardPayments
                        viewModelHasCardPayments = viewModel.hasCardPayments;
                    }
                    updateLiveDataRegistration(2, viewModelHasCardPayments);


                    if (viewModelHasCardPayments != null) {
                        // read viewModel.hasCardPayments.getValue()
                        java.lang.Boolean viewModelHasCardPaymentsGetValue = viewModelHasCardPayments.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInstallments
                        viewModelHasInstallments = viewModel.hasInstallments;
                    }
                    updateLiveDataRegistration(3, viewModelHasInstallments);


                    if (viewModelHasInstallments != null) {
                        // read viewModel.hasInstallments.getValue()
                        java.lang.Boolean viewModelHasInstallmentsGetValue = viewModelHasInstallments.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountColor
                        viewModelDiscountColor = viewModel.discountColor;
                    }
                    updateLiveDataRegistration(4, viewModelDiscountColor);


                    if (viewModelDiscountColor != null) {
                        // read viewModel.discountColor.getValue()
                        java.lang.Integer viewModelDiscountColorGetValue = viewModelDiscountColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        java.lang.String viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installmentsText
                        viewModelInstallmentsText = viewModel.installmentsText;
                    }
                    updateLiveDataRegistration(6, viewModelInstallmentsText);


                    if (viewModelInstallmentsText != null) {
                        // read viewModel.installmentsText.getValue()
                        java.lang.String viewModelInstallmentsTextGetValue = viewModelInstallmentsText.getValue();
                    }
            }
    }
        // rootLayout receives two adapters, one for discountColor under 0x190 and one for
        // hasInstallments under 0x188, so each refreshes independently.
        if ((dirtyFlags & 0x190L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindIntValue(this.rootLayout, viewModelDiscountColor);
        }
        // hasInstallments drives both rootLayout and totalText, so both refresh together whenever
        // bit 0x8 is set.
        if ((dirtyFlags & 0x188L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.rootLayout, viewModelHasInstallments);
            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.totalText, viewModelHasInstallments);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindStringAttribute(this.totalText, viewModelInstallmentsText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.onlineGroup, viewModelHasCashPayments);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindBooleanValue(this.offlineGroup, viewModelHasCardPayments);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Set before executeBindingsOn below, so the included binding's pass in this same call
            // can use the new title.
            this.titleView.setText(viewModelTitle);
        }
        // Runs the included title binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(titleView);
  }
}
