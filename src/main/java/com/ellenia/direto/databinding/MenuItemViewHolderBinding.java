/*
 * Declares the typed view references of a menu item row and a nullable MenuItemViewModel slot that
 * a subclass binds to those views. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then keeps nine views in final fields; the
 * ConstraintLayout passed as root is kept as container.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuItemViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class MenuItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeText;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View divider;

    @NonNull
    public final RoundCornersImageView iconImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    /**
     * Set by the subclass's setViewModel and read back by getViewModel; it stays null until a view
     * model is set.
     */
    public MenuItemViewModel mViewModel;

    public MenuItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView badgeText, View divider, Guideline guidelineBottom,
        Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
        RoundCornersImageView iconImage, ConstraintLayout root,
        TextView nameText, TextView descriptionText, TextView priceText, TextView quantityText, FrameLayout badgeFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.container = root;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.badgeFrame = badgeFrame;
    }

    /**
     * The shown implementation stores the view model, marks it dirty and schedules a rebind of the
     * views.
     */
    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

    public MenuItemViewModel getViewModel() {
      return mViewModel;
    }
}
