/*
 * Declares the binding for an order summary layout that has no bound variables and exposes only
 * its root ConstraintLayout.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryViewBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    /**
     * Nineteen views are passed in but only root is stored. rootLayout is a separate
     * ConstraintLayout and is dropped along with the rest, so other code can reach only the root
     * from this binding.
     */
    public OrderSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addItemsButton, TextView deliveryFee, TextView deliveryFeeValue, View divider,
        TextView editOrderButton, LinearLayout orderSummaryContainer, TextView orderSummaryLabel,
        ConstraintLayout root, ConstraintLayout rootLayout, TextView promotion,
        TextView promotionValue, ConstraintLayout splitting, ImageView splittingChevron,
        ProgressBar splittingProgressBar, TextView splittingText, TextView subtotal,
        TextView subtotalValue, TextView total, TextView totalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
