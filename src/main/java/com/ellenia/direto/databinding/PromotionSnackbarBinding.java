/*
 * Abstract binding for a snackbar layout. The constructor receives the mapped text, icon and root
 * views but keeps only the ConstraintLayout, as root.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionSnackbarBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public PromotionSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loyaltyBenefit, ImageView loyaltyIcon, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
