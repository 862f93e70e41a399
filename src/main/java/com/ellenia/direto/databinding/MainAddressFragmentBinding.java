/*
 * Abstract binding base for the main address screen. Of the fifteen views its constructor
 * receives, it keeps only contentGroup, and it holds the current MainAddressViewModel for
 * getViewModel. A subclass implements setViewModel and performs the binding.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.MainAddressViewModel;
import com.ellenia.direto.widgets.RoundCornersButton;

public abstract class MainAddressFragmentBinding extends ViewDataBinding {
  public final Group contentGroup;

  /**
   * Null until setViewModel is called.
   */
  public MainAddressViewModel mViewModel;

  public MainAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, RoundCornersButton buttonDelivery, RoundCornersButton buttonTakeout,
      ConstraintLayout content, Group contentGroup, Group emptyViewGroup,
      ConstraintLayout imageContainer, TextView labelEmpty, TextView labelOr, View loading,
      Group loadingGroup, ImageView rectangularLogoTwo, ImageView squareLogo, View viewDivider,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
  }

  public abstract void setViewModel(MainAddressViewModel viewModel);

  public MainAddressViewModel getViewModel() {
    return mViewModel;
  }
}
