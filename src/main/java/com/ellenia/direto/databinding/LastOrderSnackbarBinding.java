/*
 * Base binding type for a last-order snackbar layout that exposes only its root layout. It
 * declares no variables, and the chevron, status icon and status text it receives are not stored.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LastOrderSnackbarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public LastOrderSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronUp, ConstraintLayout rootLayout, ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
