/*
 * Abstract data-binding base for the payments row of the about-us list. It keeps the root layout,
 * the online and offline groups and the included title binding as final fields fixed at
 * construction. AboutUsPaymentsViewHolderBindingImpl passes the mapped views in and implements
 * setViewModel; getViewModel reads mViewModel.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AboutUsPaymentsViewModel;

public abstract class AboutUsPaymentsViewHolderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Group onlineGroup;

  public final Group offlineGroup;

  public final TitleViewBinding titleView;

  public AboutUsPaymentsViewModel mViewModel;

  /**
   * Parameter order must match the super call in AboutUsPaymentsViewHolderBindingImpl, which
   * passes views by their mapBindings slot.
   */
  public AboutUsPaymentsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView creditCards, ConstraintLayout rootLayout, Group onlineGroup,
      LinearLayout offlineGrid, TextView offlineLabel, Group offlineGroup, LinearLayout onlineGrid,
      TextView onlineLabel, TitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.onlineGroup = onlineGroup;
    this.offlineGroup = offlineGroup;
    this.titleView = titleView;
  }

  public abstract void setViewModel(AboutUsPaymentsViewModel viewModel);

  public AboutUsPaymentsViewModel getViewModel() {
    return mViewModel;
  }
}
