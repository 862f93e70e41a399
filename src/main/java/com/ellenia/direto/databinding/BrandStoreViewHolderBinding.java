/*
 * Holds typed references to the views of a brand store list item together with the bindable
 * BrandStoreViewModel that the item shows. The constructor passes the binding component, root view
 * and local field count up to ViewDataBinding. It keeps the root layout and five views as public
 * fields that callers read directly. A subclass supplies setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class BrandStoreViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView distanceText;

    /**
     * Model for this row. The subclass's setViewModel writes it and getViewModel reads it back; it
     * stays null until a model is set.
     */
    @Bindable
    public BrandStoreViewModel mViewModel;

    /**
     * The view arguments arrive already found in the inflated layout, and only those with a
     * matching field are kept.
     */
    public BrandStoreViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView nameText, ImageView iconImage, TextView descriptionText, ImageView logoImage, ConstraintLayout container, View borderView, RoundCornersImageView image, TextView ratingText, TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.ratingText = ratingText;
        this.distanceText = distanceText;
    }

    /**
     * Subclasses store the model in mViewModel and schedule the views to be refreshed from it.
     */
    public abstract void setViewModel(@Nullable BrandStoreViewModel viewModel);

    public BrandStoreViewModel getViewModel() {
      return mViewModel;
    }
}
