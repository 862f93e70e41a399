/*
 * An activity built on DeliveryActivity that changes only the animation played when it closes.
 */
package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.theReefLoungeBurger.R;

import java.util.LinkedHashMap;

public final class OrderSingleActivity extends DeliveryActivity {
  public OrderSingleActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void finish() {
    super.finish();
    // This runs after finish; an enter animation of 0 means none, and R.anim.bottom_down plays as
    // this activity leaves.
    overridePendingTransition(0, R.anim.bottom_down);
  }
}
