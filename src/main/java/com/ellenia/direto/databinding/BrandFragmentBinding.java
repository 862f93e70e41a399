/*
 * Declares the binding for the brand screen and holds the BrandViewModel that a generated subclass
 * binds. The buttons, container, title, progress bar, group and recycler view are exposed as
 * fields.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.BrandViewModel;

public abstract class BrandFragmentBinding extends ViewDataBinding {
    // variables
    public BrandViewModel mViewModel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final Group group;
    public final RecyclerView recyclerView;

    /**
     * Of the fourteen views passed in, seven are stored; the description text, the top bar and the
     * five topBarDivider views are not kept.
     */
    public BrandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText, Button primaryButton, Button secondaryButton, ConstraintLayout container, TextView titleText, ConstraintLayout topBar, ProgressBar progressBar, Group group, View topBarDivider, ImageView topBarDivider2, ImageView topBarDivider3, RecyclerView recyclerView, TextView topBarDivider4, TextView topBarDivider5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.group = group;
        this.recyclerView = recyclerView;
    }
    /**
     * Implemented by the subclass, which records the view model and schedules a rebind.
     */
    public abstract void setViewModel(BrandViewModel ViewModel);

    /**
     * Returns null until a view model has been set.
     */
    public BrandViewModel getViewModel() {
      return mViewModel;
    }
}
