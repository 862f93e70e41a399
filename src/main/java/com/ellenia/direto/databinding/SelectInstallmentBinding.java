/*
 * Abstract binding for an installment row that keeps the clickable root layout, holds a
 * SelectInstallmentViewModel and declares setViewModel. The title view is passed to the
 * constructor but not kept.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;

public abstract class SelectInstallmentBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * Assigned by the concrete setViewModel; it is null until then.
   */
  public SelectInstallmentViewModel viewModel;

  public SelectInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView installmentTitle, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(SelectInstallmentViewModel viewModel);
}
