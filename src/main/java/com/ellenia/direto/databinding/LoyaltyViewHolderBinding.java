/*
 * Abstract binding base for a loyalty card row. It keeps eight of the views passed to its
 * constructor, plus the current LoyaltyViewModel. The divider, the three guidelines and the
 * progress bar are accepted but not stored, so no field exposes them. A subclass implements
 * setViewModel and does the actual binding.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.LoyaltyViewModel;
import com.ellenia.direto.widgets.DoubleProgressBar;

public abstract class LoyaltyViewHolderBinding extends ViewDataBinding {
  public final ImageView chevronIcon;

  public final TextView titleText;

  public final ImageView statusIcon;

  public final ConstraintLayout cardLayout;

  public final TextView descriptionText;

  public final Group progressGroup;

  public final ConstraintLayout progressContainer;

  public final TextView levelLabel;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  public LoyaltyViewModel mViewModel;

  /**
   * Parameter order decides which view each field receives. Several neighbouring parameters share
   * a type, so a caller that swaps two of them still compiles but binds the wrong view.
   */
  public LoyaltyViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronIcon, TextView titleText, View divider, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, ImageView statusIcon,
      ConstraintLayout cardLayout, TextView descriptionText, DoubleProgressBar progressBar,
      Group progressGroup, ConstraintLayout progressContainer, TextView levelLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronIcon = chevronIcon;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.cardLayout = cardLayout;
    this.descriptionText = descriptionText;
    this.progressGroup = progressGroup;
    this.progressContainer = progressContainer;
    this.levelLabel = levelLabel;
  }

  public abstract void setViewModel(LoyaltyViewModel viewModel);

  public LoyaltyViewModel getViewModel() {
    return mViewModel;
  }
}
