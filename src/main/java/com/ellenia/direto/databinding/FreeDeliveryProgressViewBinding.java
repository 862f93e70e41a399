/*
 * Abstract binding for the free delivery progress layout. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and keeps only the root ConstraintLayout of
 * the seven views it receives.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FreeDeliveryProgressViewBinding extends ViewDataBinding {

    /**
     * Root of the layout, which the subclass passes in from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public FreeDeliveryProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkOutline, TextView freeDeliveryMinimumValue, TextView freeDeliveryProgress, ConstraintLayout rootLayout, ProgressBar freeDeliveryProgressbar, TextView freeDeliveryValue, View helperView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
