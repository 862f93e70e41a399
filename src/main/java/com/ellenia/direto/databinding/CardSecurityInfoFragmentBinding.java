/*
 * Abstract binding for the card security info layout. It passes the binding component, root and
 * local field count to ViewDataBinding and exposes no view fields or variables.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardSecurityInfoFragmentBinding extends ViewDataBinding {

    public CardSecurityInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, ImageView circle, TextView description, ImageView lockIcon, TextView okGotIt, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
