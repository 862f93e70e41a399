/*
 * Declares a section title row's binding: one final titleText view and a nullable
 * MenuSessionTitleViewModel slot that a subclass fills through setViewModel and getViewModel
 * returns.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel;

public abstract class MenuSessionTitleViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public MenuSessionTitleViewModel mViewModel;

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding before keeping
     * titleText.
     */
    public MenuSessionTitleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout categoryContent, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable MenuSessionTitleViewModel viewModel);

    public MenuSessionTitleViewModel getViewModel() {
      return mViewModel;
    }
}
