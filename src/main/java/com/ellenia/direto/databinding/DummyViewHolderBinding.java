/*
 * Abstract binding with no views or variables of its own. Its constructor only forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DummyViewHolderBinding extends ViewDataBinding {

    public DummyViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
