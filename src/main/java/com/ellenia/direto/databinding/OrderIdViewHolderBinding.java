/*
 * Abstract binding for the order-number row, keeping only the orderNumber text view and the
 * current OrderIdViewModel; the three guidelines given to the constructor are not stored, and
 * setViewModel is left to a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderIdViewModel;

abstract public class OrderIdViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderNumber;
    public OrderIdViewModel mViewModel;

    public OrderIdViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline15, Guideline guideline2, Guideline guideline3, TextView orderNumber
    ) {
        // _localFieldCount sizes the observer slots that ViewDataBinding keeps for LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNumber = orderNumber;
    }
    public abstract void setViewModel(@Nullable OrderIdViewModel viewModel);

    public OrderIdViewModel getViewModel() {
      return mViewModel;
    }
}
