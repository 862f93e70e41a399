/*
 * Abstract data-binding base for the add-document-to-invoice view. It keeps the root layout as a
 * final field fixed at construction, plus the view model that getViewModel returns; setViewModel
 * is left abstract for a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel;

public abstract class AddDocumentToInvoiceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public AddDocumentToInvoiceViewModel mViewModel;

  public AddDocumentToInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView invoiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(AddDocumentToInvoiceViewModel viewModel);

  public AddDocumentToInvoiceViewModel getViewModel() {
    return mViewModel;
  }
}
