/*
 * An activity built on DeliveryActivity that holds back its enter transition right after the
 * normal creation steps.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.ellenia.direto.base.DeliveryActivity;

import java.util.LinkedHashMap;

public final class CardDetailsActivity extends DeliveryActivity {
  public CardDetailsActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The enter transition now waits until startPostponedEnterTransition is called on this
    // activity.
    postponeEnterTransition();
  }
}
