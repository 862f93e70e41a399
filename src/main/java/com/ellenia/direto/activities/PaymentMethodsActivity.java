package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.PaymentMethodsFragment;

public class PaymentMethodsActivity extends DeliveryActivity {
  @Override
  public String getFragmentName() {
    return PaymentMethodsFragment.class.getName();
  }
}
