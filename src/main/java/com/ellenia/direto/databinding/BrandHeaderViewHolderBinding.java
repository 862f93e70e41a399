/*
 * Declares the binding for a brand header list item. It exposes the texts, content layout, logo,
 * badge, action button and banner image as fields and holds the BrandHeaderViewModel that a
 * generated subclass binds to them.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class BrandHeaderViewHolderBinding extends ViewDataBinding {
    // variables
    public BrandHeaderViewModel mViewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final LinearLayout contentLayout;
    public final ImageView logoImage;
    public final ImageView badgeImage;
    public final Button actionButton;
    public final RoundCornersImageView bannerImage;

    /**
     * Eight of the fourteen views are stored; guideline100, guideline100_horizontal, guideline200,
     * shadowImage, topBarDivider and footerText are accepted but not kept.
     */
    public BrandHeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, TextView descriptionText, Guideline guideline100, ImageView guideline100_horizontal, ImageView guideline200, LinearLayout contentLayout, ImageView logoImage, ImageView shadowImage, ImageView badgeImage, View topBarDivider, Button actionButton, RoundCornersImageView bannerImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
    }
    /**
     * Implemented by the subclass, which records the view model and schedules a rebind.
     */
    public abstract void setViewModel(BrandHeaderViewModel ViewModel);

    /**
     * Returns null until a view model has been set.
     */
    public BrandHeaderViewModel getViewModel() {
      return mViewModel;
    }
}
