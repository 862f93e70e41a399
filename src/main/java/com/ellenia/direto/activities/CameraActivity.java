package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.CameraFragment;

public class CameraActivity extends DeliveryActivity {
  @Override
  public String getFragmentName() {
    return CameraFragment.class.getName();
  }
}
