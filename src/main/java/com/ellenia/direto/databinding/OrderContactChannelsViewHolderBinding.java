/*
 * Abstract binding for a contact-channels row that keeps three buttons, a title text view and the
 * current OrderContactChannelsViewModel, leaving setViewModel to a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel;

abstract public class OrderContactChannelsViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    public OrderContactChannelsViewModel mViewModel;

    public OrderContactChannelsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, TextView emptyViewOrderHolderText, ConstraintLayout emptyViewOrderHolder, Guideline guideline11, Button firstButton
        , TextView titleText, Button secondButton, Button thirdButton
    ) {
        // _localFieldCount sizes the observer slots in ViewDataBinding; of the views passed in,
        // only the four assigned below are kept, while container, the empty-view parts and
        // guideline11 are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
    public abstract void setViewModel(@Nullable OrderContactChannelsViewModel viewModel);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public OrderContactChannelsViewModel getViewModel() {
      return mViewModel;
    }
}
