/*
 * Abstract binding for the change address layout. Of the eight views a subclass passes in, only
 * the root ConstraintLayout is kept, as rootLayout, and the rest go no further than the
 * constructor.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeAddressViewBinding extends ViewDataBinding {

    /**
     * The layout's root view, which the subclass takes from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChangeAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView addressLabel, ConstraintLayout addressWrapper, TextView changeAddress, ConstraintLayout rootLayout, TextView deliveryMethod, ImageView imageView2, ImageView takeoutOrDeliveryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
