/*
 * Abstract binding for the selected-card payment screen. It keeps the root layout, the included
 * add-document binding and a content layout as fields. It also holds two bindable view models, one
 * for the document added to the invoice and one for installment selection. A subclass implements
 * both setters and pushes each model into its included layout when the binding executes.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel;
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCardSelectedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nested binding for the included add_document_to_invoice layout. The subclass registers it as
     * a contained binding and passes it the document model.
     */
    @NonNull
    public final AddDocumentToInvoiceBinding addDocumentBinding;

    /**
     * Holds the securityInfoLayout constructor argument.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Document model. It is set through setAddDocumentViewModel and forwarded to
     * addDocumentBinding.
     */
    @Bindable
    public AddDocumentToInvoiceViewModel mAddDocumentViewModel;

    /**
     * Installment model. It is set through setSelectInstallmentViewModel and forwarded to the
     * included installment binding.
     */
    @Bindable
    public SelectInstallmentViewModel mSelectInstallmentViewModel;

    /**
     * Sixteen views are passed in, and only rootLayout, addDocumentBinding and securityInfoLayout
     * are stored.
     */
    public FragmentCardSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, View billingAddress, CheckBox billingAddressCheckbox, TextView billingAddressTitle, TextInputEditText cardCvv, TextInputLayout cardCvvWrapper, View cardPreview, ConstraintLayout rootLayout, View finishOrder, Guideline guidelineLeft, Guideline guidelineRight, Group intallmentGroup, AddDocumentToInvoiceBinding addDocumentBinding, ImageButton securityInfo, ConstraintLayout securityInfoLayout, DeliveryTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.addDocumentBinding = addDocumentBinding;
        this.contentLayout = securityInfoLayout;
    }

    public abstract void setAddDocumentViewModel(@Nullable AddDocumentToInvoiceViewModel viewModel);

    public abstract void setSelectInstallmentViewModel(@Nullable SelectInstallmentViewModel viewModel);
}
