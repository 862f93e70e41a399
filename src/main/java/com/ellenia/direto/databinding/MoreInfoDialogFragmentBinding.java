/*
 * Declares the binding for a layout of four ConstraintLayouts holding text views, icons, a
 * progress bar, a divider, an overlay view and three Group widgets, plus a nullable
 * MoreInfoDialogViewModel slot. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then keeps twenty-four of the views it receives in
 * final fields that callers use directly, and leaves binding the view model to a subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MoreInfoDialogViewModel;

public abstract class MoreInfoDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    /**
     * The three Group fields, actionGroup, footerGroup and retryGroup, are ConstraintLayout
     * helpers, so changing one's visibility changes the visibility of every view it references.
     */
    @NonNull
    public final Group actionGroup;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatImageView footerIcon;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView errorText2;

    @NonNull
    public final View divider;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final Group retryGroup;

    @NonNull
    public final TextView retryText;

    /**
     * Filled by a subclass's setViewModel and returned by getViewModel; null until one is set.
     */
    public MoreInfoDialogViewModel mViewModel;

    /**
     * Only the ViewDataBinding super call and the field assignments run here; the field count
     * given to super sets how many observable slots a subclass can register.
     */
    public MoreInfoDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionText, ImageView iconImage, TextView labelText, ConstraintLayout content,
        View divider, View overlay, TextView captionText, ConstraintLayout footer, TextView errorText,
        TextView footerHint, ConstraintLayout bottomBar, ImageView closeIcon, TextView extraText,
        TextView footerText, Group actionGroup, AppCompatImageView footerIcon,
        Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
        ProgressBar progressBar, TextView messageText, TextView noticeText, TextView errorText2,
        Group footerGroup, AppCompatImageView infoIcon, TextView retryText, TextView subtitleText,
        ImageView thumbnail, TextView detailText, ConstraintLayout header, TextView hintText,
        TextView titleText, Group retryGroup, AppCompatImageView secondaryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.content = content;
        this.divider = divider;
        this.overlay = overlay;
        this.captionText = captionText;
        this.footer = footer;
        this.errorText = errorText;
        this.bottomBar = bottomBar;
        this.closeIcon = closeIcon;
        this.footerText = footerText;
        this.actionGroup = actionGroup;
        this.footerIcon = footerIcon;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.errorText2 = errorText2;
        this.footerGroup = footerGroup;
        this.infoIcon = infoIcon;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.header = header;
        this.titleText = titleText;
        this.retryGroup = retryGroup;
        this.retryText = retryText;
        this.secondaryIcon = secondaryIcon;
    }

    /**
     * Abstract, so a subclass decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable MoreInfoDialogViewModel viewModel);

    public MoreInfoDialogViewModel getViewModel() {
      return mViewModel;
    }
}
