/*
 * An activity built on DeliveryActivity whose only override returns MainAddressFragment's fully
 * qualified class name from getFragmentName.
 */
package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.MainAddressFragment;

import java.util.LinkedHashMap;

public final class MainAddressActivity extends DeliveryActivity {
  public MainAddressActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public String getFragmentName() {
    return MainAddressFragment.class.getName();
  }
}
