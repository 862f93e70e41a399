/*
 * Declares the binding for the add-document bottom sheet, keeping the input layout, save button
 * and checkbox as fields and holding the view model that the generated subclass binds to them.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AddDocumentToInvoiceBottomsheetViewModel;
import com.ellenia.direto.widgets.CpfOrCnpjInput;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddDocumentToInvoiceBottomsheetBinding extends ViewDataBinding {
    // variables
    public AddDocumentToInvoiceBottomsheetViewModel mViewModel;
    public final TextInputLayout inputLayout;
    public final Button saveButton;
    public final CheckBox checkBox;

    public AddDocumentToInvoiceBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CpfOrCnpjInput addDocument, TextView addDocumentTitle, TextInputLayout inputLayout, Button saveButton, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
        this.checkBox = checkBox;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty so the views get rebound.
     */
    public abstract void setViewModel(AddDocumentToInvoiceBottomsheetViewModel ViewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public AddDocumentToInvoiceBottomsheetViewModel getViewModel() {
      return mViewModel;
    }
}
