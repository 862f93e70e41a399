/*
 * An activity built on DeliveryActivity that builds its own PromotionsFragment and passes the
 * extras of the intent that launched it to that fragment.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.PromotionsFragment;

import java.util.LinkedHashMap;

public class PromotionsActivity extends DeliveryActivity {
  public PromotionsActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public Fragment createFragment() {
    Fragment fragment = new PromotionsFragment();
    // The launching intent's extras become the fragment's arguments; if the intent carried no
    // extras, the arguments are null.
    fragment.setArguments(getIntent().getExtras());
    return fragment;
  }
}
