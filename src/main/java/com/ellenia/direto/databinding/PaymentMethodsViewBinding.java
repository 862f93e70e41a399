/*
 * Abstract binding base for a layout with two brand icon and label rows, a divider and a group. A
 * concrete subclass maps the views and builds the binding through this constructor.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodsViewBinding extends ViewDataBinding {

  public PaymentMethodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brand1, TextView brand2, ImageView brandIcon1, ImageView brandIcon2, View divider,
      Group secondBrand) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
