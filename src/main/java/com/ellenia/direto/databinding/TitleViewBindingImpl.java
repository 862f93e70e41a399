/*
 * Binds a LiveData string to the title TextView. setText registers the LiveData in observer slot 0
 * and sets bit 0x1, and a later value change reaches onFieldChange and sets the same bit.
 * executeBindings then hands the LiveData to bindText whenever bit 0x1 or the full-rebind bit 0x2
 * is set.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.theReefLoungeBurger.R;

public class TitleViewBindingImpl extends TitleViewBinding {

  // 0x1: text, 0x2: full rebind
  public long mDirtyFlags = -1L;

  public TitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Two slots: 0 for the root ConstraintLayout, 1 for the title view; the layout maps no views
    // by id, hence the null id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private TitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observer slot, used by the text LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x2 alone already selects the only binding this class
      // performs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 6 is the binding variable id of text
      if (6 == variableId) {
          setText((MutableLiveData<String>) variable);
          return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Slot 0 is the only one registered, by setText; a change there with fieldId 0 marks bit 0x1,
    // and anything else returns false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<String> text = mText;
    java.lang.String textGetValue = null;

    // 0x3 combines the text bit and the full-rebind bit, so a new text source, a value change or
    // invalidateAll all reach bindText.
    if ((dirtyFlags & 0x3L) != 0) {
      if (text != null) {
        // read text.getValue()
        textGetValue = text.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // bindText receives the LiveData object itself.
      com.ellenia.direto.utils.BindingAdapterKt.bindText(this.titleView, text);
    }
  }

  @Override
  public void setText(MutableLiveData<String> Text) {
    // Registers the new LiveData in slot 0 before storing it, so its value changes start reaching
    // onFieldChange.
    updateLiveDataRegistration(0, Text);
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
