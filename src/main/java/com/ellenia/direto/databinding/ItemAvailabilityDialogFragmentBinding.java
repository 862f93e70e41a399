/*
 * Base binding for an item-availability dialog that keeps a field only for the title text view,
 * whose colour the concrete binding sets.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAvailabilityDialogFragmentBinding extends ViewDataBinding {

    public final TextView titleText;
    public ItemAvailabilityDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TableLayout availabilityTable
        , TextView titleText
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
