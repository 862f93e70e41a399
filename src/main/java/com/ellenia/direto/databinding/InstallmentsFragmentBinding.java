/*
 * Base binding for the installments screen. It exposes the container, progress bar, list and
 * toolbar to callers and keeps the InstallmentsViewModel behind getViewModel, while a subclass
 * implements setViewModel and the view updates.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.InstallmentsViewModel;

public abstract class InstallmentsFragmentBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it stays null until a model has been stored.
     */
    public InstallmentsViewModel mViewModel;

    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public InstallmentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyBackground
        , ConstraintLayout container
        , TextView emptyViewText
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(InstallmentsViewModel viewModel);

    public InstallmentsViewModel getViewModel() {
      return mViewModel;
    }
}
