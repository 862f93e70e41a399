package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.AddressParentFragment;

public class AddressActivity extends DeliveryActivity {
  @Override
  public String getFragmentName() {
    return AddressParentFragment.class.getName();
  }
}
