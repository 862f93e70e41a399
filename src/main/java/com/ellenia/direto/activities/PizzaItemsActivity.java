package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.PizzaOptionsFragment;

public class PizzaItemsActivity extends DeliveryActivity {
  @Override
  public String getFragmentName() {
    return PizzaOptionsFragment.class.getName();
  }
}
