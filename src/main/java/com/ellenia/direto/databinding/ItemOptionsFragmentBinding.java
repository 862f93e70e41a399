/*
 * Base binding for the item options screen. It holds the nested binding of an included actions
 * wrapper, the coordinator layout, the close icon and an overlay view, together with the
 * ItemOptionsViewModel that getViewModel returns, while a subclass implements setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.ItemOptionsViewModel;
import com.ellenia.direto.widgets.DeliveryRecyclerView;

public abstract class ItemOptionsFragmentBinding extends ViewDataBinding {

    public ItemOptionsViewModel mViewModel;

    /**
     * A child binding for an included layout, so the views inside that layout are reached through
     * this object.
     */
    public final ActionsWrapperBinding actionsWrapper;
    public final CoordinatorLayout coordinator;
    public final ImageView closeIcon;
    public final View overlay;
    public ItemOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionsWrapperBinding actionsWrapper
        , View badgeImage
        , CoordinatorLayout coordinator
        , View divider
        , ConstraintLayout itemLayout
        , TextView itemTitle
        , ImageView closeIcon
        , ImageView expandIcon
        , View overlay
        , DeliveryRecyclerView itemsList
        , View itemsOverlay
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsWrapper = actionsWrapper;
        this.coordinator = coordinator;
        this.closeIcon = closeIcon;
        this.overlay = overlay;
    }
    public abstract void setViewModel(ItemOptionsViewModel viewModel);

    /**
     * Returns the stored model, which is null until one has been stored.
     */
    public ItemOptionsViewModel getViewModel() {
      return mViewModel;
    }
}
