/*
 * Declares the typed holder for a property row. The constructor takes the row's views positionally
 * and keeps seven of them as public fields: a button, an icon, four text views and a frame
 * container. The row model is set through the abstract setter and read back by the getter.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionsPropertyViewModel;

public abstract class OptionsPropertyViewHolderBinding extends ViewDataBinding {

  public final Button addressButton;

  public final ImageView addressIcon;

  public final TextView addressNameTextView;

  public final TextView addressTextView;

  public final FrameLayout container;

  public final TextView nameTextView;

  public final TextView priceTextView;

  public OptionsPropertyViewModel mViewModel;

  /**
   * valueTextView2 is typed Guideline, not TextView, so a caller must pass a guideline in that
   * last position.
   */
  public OptionsPropertyViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline firstGuideline, Button addressButton, ImageView addressIcon,
      TextView addressNameTextView, TextView addressTextView, Guideline guideline,
      FrameLayout container, TextView descriptionTextView, Guideline guideline2,
      TextView nameTextView, TextView priceTextView,
      Guideline valueTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressButton = addressButton;
    this.addressIcon = addressIcon;
    this.addressNameTextView = addressNameTextView;
    this.addressTextView = addressTextView;
    this.container = container;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

  public abstract void setViewModel(OptionsPropertyViewModel viewModel);

  /**
   * Returns null until a subclass setter assigns the field.
   */
  public OptionsPropertyViewModel getViewModel() {
    return mViewModel;
  }
}
