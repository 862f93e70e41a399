/*
 * Abstract data-binding base for an options action bar. It keeps the primary button, label text
 * and left and right image buttons as final fields fixed at construction, plus the
 * OptionsViewModel that getViewModel returns. setViewModel is abstract, so a concrete subclass
 * decides how a new model reaches these views.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsViewModel;

public abstract class ActionsWrapperBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView labelText;

  public final ImageButton leftButton;

  public final ImageButton rightButton;

  public OptionsViewModel mViewModel;

  public ActionsWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView labelText, ImageButton leftButton, ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.labelText = labelText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setViewModel(OptionsViewModel viewModel);

  public OptionsViewModel getViewModel() {
    return mViewModel;
  }
}
