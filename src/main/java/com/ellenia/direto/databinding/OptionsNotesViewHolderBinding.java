/*
 * Declares the typed holder for a notes row with a text input and its wrapper, keeping no view
 * fields. The model is set through the abstract setter and read back through getViewModel, which
 * returns the stored field.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsNotesViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OptionsNotesViewHolderBinding extends ViewDataBinding {

  public OptionsNotesViewModel mViewModel;

  public OptionsNotesViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText notesText, TextInputLayout notesWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(OptionsNotesViewModel viewModel);

  public OptionsNotesViewModel getViewModel() {
    return mViewModel;
  }
}
