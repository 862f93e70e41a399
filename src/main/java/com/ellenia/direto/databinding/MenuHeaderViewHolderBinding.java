/*
 * Abstract binding base for a menu header row. It keeps sixteen of the eighteen views its
 * constructor receives, plus the current MenuHeaderViewModel, and leaves setViewModel to a
 * subclass. headerIcon and the RoundCornersImageView logoImage are accepted but not stored, so no
 * field exposes them.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MenuHeaderViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;

public abstract class MenuHeaderViewHolderBinding extends ViewDataBinding {
  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final ConstraintLayout headerContainer;

  public final ImageView avatarImage;

  public final TextView pointsText;

  public final ImageView shareIcon;

  public final ImageView closeIcon;

  public final ImageView badgeIcon;

  public final ConstraintLayout actionContainer;

  public final AppCompatButton primaryButton;

  public final ConstraintLayout secondaryContainer;

  public final TextView secondaryLabel;

  public final ConstraintLayout footerContainer;

  public final ImageView footerIcon;

  public final AppCompatButton footerButton;

  public final TextView footerLabel;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  public MenuHeaderViewModel mViewModel;

  /**
   * Parameter order decides which view each field receives. Many neighbouring parameters share a
   * type, such as the ImageViews and ConstraintLayouts, so a caller that swaps two of them still
   * compiles but binds the wrong view.
   */
  public MenuHeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, TextView headerSubtitle, ImageView headerIcon,
      ConstraintLayout headerContainer, ImageView avatarImage, TextView pointsText,
      ImageView shareIcon, ImageView closeIcon, ImageView badgeIcon,
      ConstraintLayout actionContainer, AppCompatButton primaryButton,
      ConstraintLayout secondaryContainer, RoundCornersImageView logoImage, TextView secondaryLabel,
      ConstraintLayout footerContainer, ImageView footerIcon, AppCompatButton footerButton,
      TextView footerLabel) {
    // Only the binding component, the root and the local field count go to ViewDataBinding; the
    // views themselves are just stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerContainer = headerContainer;
    this.avatarImage = avatarImage;
    this.pointsText = pointsText;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.badgeIcon = badgeIcon;
    this.actionContainer = actionContainer;
    this.primaryButton = primaryButton;
    this.secondaryContainer = secondaryContainer;
    this.secondaryLabel = secondaryLabel;
    this.footerContainer = footerContainer;
    this.footerIcon = footerIcon;
    this.footerButton = footerButton;
    this.footerLabel = footerLabel;
  }

  public abstract void setViewModel(MenuHeaderViewModel viewModel);

  public MenuHeaderViewModel getViewModel() {
    return mViewModel;
  }
}
