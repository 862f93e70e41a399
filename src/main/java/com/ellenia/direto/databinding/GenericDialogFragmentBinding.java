/*
 * Abstract binding for a dialog layout with a confirm button and title, message and footer texts,
 * all kept as public fields. A bindable GenericDialogViewModel is stored in mViewModel by a
 * subclass's setViewModel and read back through getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.GenericDialogViewModel;

public abstract class GenericDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    /**
     * Holds the title argument. The parameters title, message and footer are stored as titleText,
     * messageText and footerText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView footerText;

    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    @Bindable
    public GenericDialogViewModel mViewModel;

    public GenericDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView title, TextView message, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = title;
        this.messageText = message;
        this.footerText = footer;
    }

    /**
     * Subclasses store the model in mViewModel and arrange for the views to be refreshed from it.
     */
    public abstract void setViewModel(@Nullable GenericDialogViewModel viewModel);

    /**
     * Returns whatever was last stored, which may be null.
     */
    public GenericDialogViewModel getViewModel() {
      return mViewModel;
    }
}
