/*
 * Abstract binding for the change schedule layout. It forwards the binding component, root and
 * field count to ViewDataBinding and keeps none of its three views.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeScheduleViewBinding extends ViewDataBinding {

    public ChangeScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView changeSchedule, ImageView clockIcon, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
