/*
 * Base binding for an item error dialog that exposes the action button and title text view and
 * declares setViewModel for an ItemErrorDialogViewModel. It keeps no view-model field.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;

public abstract class ItemErrorDialogFragmentBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;
    public ItemErrorDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout availability
        , TextView cancelButton
        , TextView description
        , TextView titleText
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
    public abstract void setViewModel(ItemErrorDialogViewModel viewModel);
}
