/*
 * Concrete binding for the about-us text row that mirrors the view model's aboutUsText onto
 * contentText and its title onto the included title binding. The bits in mDirtyFlags are 0x1 the
 * included title binding, 0x2 aboutUsText, 0x4 title, 0x8 a new view model and 0x10 a full
 * invalidation. Setters and change handlers only set bits; executeBindings takes them, re-reads
 * the matching LiveData and applies them.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenia.theReefLoungeBurger.R;

public class AboutUsViewHolderBindingImpl extends AboutUsViewHolderBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Three slots; the root (slot 0) includes the title_view layout, whose binding lands in slot
    // 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"title_view"},
        new int[] {2},
        new int[] {R.layout.title_view});
  }

  // views
  public final android.widget.TextView contentText;

  // dirty flag
  public long mDirtyFlags = -1L;

  public AboutUsViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // There are no id-only views here, so null is passed instead of an id table; slot 1 is
    // contentText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private AboutUsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observer slots, matching onFieldChange: 0 the title binding, 1 aboutUsText, 2 title.
    super(bindingComponent, root, 3
        , (com.ellenia.direto.databinding.TitleViewBinding) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.contentText = (android.widget.TextView) bindings[1];
    this.contentText.setTag(null);
    setContainedBinding(this.titleView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so this forces both reads. The title
        // binding keeps its own flags and is invalidated separately.
        mDirtyFlags = 0x10L;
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
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 is the binding variable id of the view model
    if (4 == variableId) {
      setViewModel((com.ellenia.direto.viewmodel.AboutUsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.ellenia.direto.viewmodel.AboutUsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is part of both LiveData masks (0x1a and 0x1c), because a new model brings new
        // LiveData to read and observe.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleView((com.ellenia.direto.databinding.TitleViewBinding) object, fieldId);
        case 1 :
            return onChangeViewModelAboutUsText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(com.ellenia.direto.databinding.TitleViewBinding TitleView, int fieldId) {
    // Bit 0x1 is outside every mask in executeBindings; it only keeps hasPendingBindings true
    // until the next pass clears the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAboutUsText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAboutUsText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change during the pass sets a new bit and
    // triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ellenia.direto.viewmodel.AboutUsViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelAboutUsText = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

    // 0x1e is every bit but 0x1. For example, after setViewModel the flags are 0x8, which matches
    // both 0x1a and 0x1c, so both LiveData are re-read and re-registered.
    if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    // With a null view model the local stays null, and null goes to the
                    // registration and to bindCharSequence.
                    if (viewModel != null) {
                        // read viewModel.aboutUsText
                        viewModelAboutUsText = viewModel.aboutUsText;
                    }
                    updateLiveDataRegistration(1, viewModelAboutUsText);


                    if (viewModelAboutUsText != null) {
                        // read viewModel.aboutUsText.getValue()
                        java.lang.CharSequence viewModelAboutUsTextGetValue = viewModelAboutUsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        java.lang.String viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
    }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellenia.direto.utils.BindingAdapterKt.bindCharSequence(this.contentText, viewModelAboutUsText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleView.setText(viewModelTitle);
        }
        // Runs the included binding's pending work on every pass, after its title has been set
        // above.
        executeBindingsOn(titleView);
  }
}
