/*
 * Abstract binding base for a member-get-member row. It keeps three of the nine views its
 * constructor receives, titleText, avatarImage and rewardIcon, and holds the current
 * MemberGetMemberViewModel. setViewModel is left to a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MemberGetMemberViewModel;

public abstract class MemberGetMemberViewHolderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView avatarImage;

  public final ImageView rewardIcon;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  public MemberGetMemberViewModel mViewModel;

  public MemberGetMemberViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, ImageView avatarImage, ConstraintLayout cardLayout,
      ImageView rewardIcon, View divider, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.rewardIcon = rewardIcon;
  }

  public abstract void setViewModel(MemberGetMemberViewModel viewModel);

  public MemberGetMemberViewModel getViewModel() {
    return mViewModel;
  }
}
