/*
 * Declares the binding for the payment methods screen and keeps only the CoordinatorLayout as a
 * field.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentMethodsFragmentBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    /**
     * include, recyclerView and toolbar are taken as arguments but not stored, so they are not
     * reachable from this binding.
     */
    public PaymentMethodsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View include, CoordinatorLayout coordinatorLayout,
        RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
}
