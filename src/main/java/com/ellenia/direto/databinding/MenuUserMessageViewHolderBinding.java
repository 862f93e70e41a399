/*
 * Declares the binding for a user message row: final references to two images and two texts, and a
 * nullable MenuUserMessageViewModel slot set through the subclass's setViewModel and read by
 * getViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuUserMessageViewModel;

public abstract class MenuUserMessageViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusIcon;

    public MenuUserMessageViewModel mViewModel;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps the four
     * non-Guideline views in fields.
     */
    public MenuUserMessageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline bottomGuideline, ImageView iconImage, TextView bodyText, TextView titleText,
        Guideline guidelineTop, ImageView statusIcon, Guideline leftGuideline,
        Guideline rightGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
    }

    /**
     * The shown implementation stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MenuUserMessageViewModel viewModel);

    public MenuUserMessageViewModel getViewModel() {
      return mViewModel;
    }
}
