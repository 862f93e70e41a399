/*
 * An activity built on DeliveryActivity that names PhotoFragment from getFragmentName and holds
 * back its enter transition once creation completes.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.PhotoFragment;

import java.util.LinkedHashMap;

public final class PhotoActivity extends DeliveryActivity {
  public PhotoActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The enter transition waits until startPostponedEnterTransition is called on this activity.
    postponeEnterTransition();
  }
  
  @Override
  public String getFragmentName() {
    return PhotoFragment.class.getName();
  }
}
