/*
 * An activity built on DeliveryActivity whose only override returns BrandFragment's fully
 * qualified class name from getFragmentName.
 */
package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.BrandFragment;

import java.util.LinkedHashMap;

public final class BrandActivity extends DeliveryActivity {
  public BrandActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public String getFragmentName() {
    return BrandFragment.class.getName();
  }
}
