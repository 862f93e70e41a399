/*
 * Abstract binding for the order screen, exposing two buttons, two groups, the progress bar, the
 * recycler view and the current OrderViewModel. OrderFragmentBindingImpl passes the views in
 * constructor order and implements setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.OrderViewModel;

abstract public class OrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button secondButton;
    /**
     * Written by the subclass's setViewModel, which also sets the view-model dirty bit;
     * getViewModel returns it unchanged.
     */
    public OrderViewModel mViewModel;

    public OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Group firstGroup, Group secondGroup, ImageView emptyViewIcon, TextView emptyViewText, ProgressBar progressBar, RecyclerView recyclerView
        , Button secondButton, Toolbar toolbar
    ) {
        // The empty-view icon, the empty-view text and the toolbar are accepted but not kept in
        // any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    public OrderViewModel getViewModel() {
      return mViewModel;
    }
}
