/*
 * Declares the binding for the second-step brand header item, exposing its title, subtitle,
 * footer, icon and action button and holding the BrandSecondStepHeaderViewModel bound to them.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel;

public abstract class BrandSecondStepHeaderViewHolderBinding extends ViewDataBinding {
    // variables
    public BrandSecondStepHeaderViewModel mViewModel;
    public final TextView titleText;
    public final Button actionButton;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView footerText;

    /**
     * topBarDivider is the only view passed in that is not kept as a field.
     */
    public BrandSecondStepHeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, View topBarDivider, Button actionButton, TextView subtitleText, ImageView iconImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }
    /**
     * Implemented by the subclass, which records the view model and schedules a rebind.
     */
    public abstract void setViewModel(BrandSecondStepHeaderViewModel ViewModel);

    /**
     * Returns null until a view model has been set.
     */
    public BrandSecondStepHeaderViewModel getViewModel() {
      return mViewModel;
    }
}
