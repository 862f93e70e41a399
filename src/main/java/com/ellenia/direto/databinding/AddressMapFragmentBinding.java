/*
 * Declares the binding for the address map screen, keeping the confirm button, progress bar and
 * marker view as fields and holding the AddressMapViewModel bound to them.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AddressMapViewModel;

public abstract class AddressMapFragmentBinding extends ViewDataBinding {
    // variables
    public AddressMapViewModel mViewModel;
    public final AppCompatButton actionButton;
    public final ProgressBar progressBar;
    public final View markerView;

    /**
     * The map container, pin image and toolbar are passed in but not kept as fields.
     */
    public AddressMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, ProgressBar progressBar, View markerView, FrameLayout map, ImageView pin, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.markerView = markerView;
    }
    /**
     * Implemented by the subclass, which marks the view-model bits dirty and requests a rebind.
     */
    public abstract void setViewModel(AddressMapViewModel ViewModel);

    public AddressMapViewModel getViewModel() {
      return mViewModel;
    }
}
