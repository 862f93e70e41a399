/*
 * Holds fourteen views of an order status item and the OrderStatusViewModel meant for them.
 * Subclasses supply setViewModel, and getViewModel returns mViewModel. The constructor takes
 * twenty-two views after the base arguments and keeps only some of them.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel;
import com.ellenia.direto.widgets.RoundCornersButton;

public abstract class OrderStatusViewHolderBinding extends ViewDataBinding {
    public final View actionDivider;
    public final ImageView actionIcon;
    public final TextView actionText;
    public final TextView amountText;
    public final TextView dateText;
    public final View divider;
    public final View footerDivider;
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final TextView statusText;
    public final LinearLayout statusContainer;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public OrderStatusViewModel mViewModel;
    /**
     * Several fields are filled from a parameter with a different name: actionDivider from
     * footerView, amountText from trailingSubtitle, dateText from trailingTitle, divider from
     * trailingView, footerDivider from statusView, statusText from statusSubtitle, statusContainer
     * from layout and subtitleText from statusTitle. actionBtn, leadingIcon, the four guidelines,
     * subtitleTextView and trailingIcon are not kept, so callers must match parameter positions
     * exactly.
     */
    public OrderStatusViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornersButton actionBtn, LinearLayout layout, ImageView leadingIcon,
        TextView statusSubtitle, View statusView, TextView trailingTitle, Guideline guidelineBottom,
        Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
        ImageView statusIcon, ProgressBar progressBar, ProgressBar secondryProgressBar,
        ImageView actionIcon, TextView actionText, View footerView, TextView statusTitle,
        TextView subtitleTextView, TextView titleTextView, ImageView trailingIcon,
        TextView trailingSubtitle, View trailingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDivider = footerView;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.amountText = trailingSubtitle;
        this.dateText = trailingTitle;
        this.divider = trailingView;
        this.footerDivider = statusView;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondryProgressBar;
        this.statusText = statusSubtitle;
        this.statusContainer = layout;
        this.statusIcon = statusIcon;
        this.subtitleText = statusTitle;
        this.titleText = titleTextView;
    }
    
    public abstract void setViewModel(OrderStatusViewModel viewModel);

    
    public OrderStatusViewModel getViewModel() {
    
      return mViewModel;
    
    }
}
