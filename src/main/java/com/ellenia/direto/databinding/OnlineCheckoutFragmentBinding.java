/*
 * Declares the typed holder for a five-view screen with one model setter; it keeps no view fields
 * of its own.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OnlineCheckoutViewModel;

public abstract class OnlineCheckoutFragmentBinding extends ViewDataBinding {

  /**
   * The subclass passes its mapped views positionally, so their order here must match its call.
   */
  public OnlineCheckoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardLoading, TextView description, ImageView lockIcon,
      TextView safePlace, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnlineCheckoutViewModel(OnlineCheckoutViewModel onlineCheckoutViewModel);
}
