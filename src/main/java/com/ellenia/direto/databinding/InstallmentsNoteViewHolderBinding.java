/*
 * Base binding for a note row in the installments list. It exposes the container and text views
 * and keeps the InstallmentsNoteViewModel that getViewModel returns, while a subclass implements
 * setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel;

public abstract class InstallmentsNoteViewHolderBinding extends ViewDataBinding {

    /**
     * Stays null until a model is stored; getViewModel returns it as it is.
     */
    public InstallmentsNoteViewModel mViewModel;

    public final ConstraintLayout container;
    public final TextView text;
    public InstallmentsNoteViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , Guideline textGuideline
        , Guideline verticalStart
        , Guideline verticalEnd
        , ImageView icon
        , TextView label
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.text = text;
    }
    public abstract void setViewModel(InstallmentsNoteViewModel viewModel);

    public InstallmentsNoteViewModel getViewModel() {
      return mViewModel;
    }
}
