/*
 * Base binding type for an order-info row. It keeps references to the icon, order number, payment,
 * price, status image, status text, value text and a load layout, plus the LastOrderInfoViewModel
 * that a subclass applies through setViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel;

public abstract class LastOrderInfoViewHolderBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView orderNumberView;

  public final TextView orderPaymentView;

  public final TextView orderPriceTextView;

  public final ConstraintLayout orderViewLoadLayout;

  public final ImageView orderViewStatusImageView;

  public final TextView orderViewStatusTextView;

  public final TextView orderViewValueStringTextView;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  public LastOrderInfoViewModel mViewModel;

  /**
   * The guidelines and the date text view are taken as parameters but not kept as fields, so only
   * the eight views assigned below are available through this type.
   */
  public LastOrderInfoViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineTop, ImageView iconView, Guideline guidelineBottom,
      TextView orderNumberView, TextView orderPaymentView, Guideline orderPriceBooleanGuideLine,
      TextView orderPriceTextView, ConstraintLayout orderViewLoadLayout,
      ImageView orderViewStatusImageView, TextView orderViewStatusTextView,
      TextView orderViewTextDate, Guideline orderViewValueEndGuideLine,
      TextView orderViewValueStringTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.orderNumberView = orderNumberView;
    this.orderPaymentView = orderPaymentView;
    this.orderPriceTextView = orderPriceTextView;
    this.orderViewLoadLayout = orderViewLoadLayout;
    this.orderViewStatusImageView = orderViewStatusImageView;
    this.orderViewStatusTextView = orderViewStatusTextView;
    this.orderViewValueStringTextView = orderViewValueStringTextView;
  }

  public abstract void setViewModel(LastOrderInfoViewModel viewModel);

  public LastOrderInfoViewModel getViewModel() {
    return mViewModel;
  }
}
