/*
 * Abstract binding type for a layout offering sort choices through a radio group; its constructor
 * forwards the binding component, root view and observer slot count to ViewDataBinding.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SortPropertyFragmentBinding extends ViewDataBinding {
    public SortPropertyFragmentBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rbSortDefault, RadioButton rbSortName, RadioButton rbSortPrice, TextView selectSort, RadioGroup sortButton) {
        super(bindingComponent, root, localFieldCount);
    }
}
