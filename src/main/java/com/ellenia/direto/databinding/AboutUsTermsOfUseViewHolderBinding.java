/*
 * Abstract data-binding base for the terms-of-use row. It keeps the arrow icon as a final field
 * fixed at construction, plus the view model that getViewModel returns; setViewModel is left to a
 * subclass.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AboutUsTermsOfUseViewModel;

public abstract class AboutUsTermsOfUseViewHolderBinding extends ViewDataBinding {
  public final ImageView arrowIcon;

  public AboutUsTermsOfUseViewModel mViewModel;

  public AboutUsTermsOfUseViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, TextView termsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
  }

  public abstract void setViewModel(AboutUsTermsOfUseViewModel viewModel);

  public AboutUsTermsOfUseViewModel getViewModel() {
    return mViewModel;
  }
}
