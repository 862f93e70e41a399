/*
 * An activity built on DeliveryActivity that requests one extra window feature before the normal
 * creation steps run.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;

import com.ellenia.direto.base.DeliveryActivity;

import java.util.LinkedHashMap;

public final class OnOrOfflinePaymentActivity extends DeliveryActivity {
  public OnOrOfflinePaymentActivity() {
    new LinkedHashMap<>();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is added, so this call comes ahead of
    // super.onCreate.
    requestWindowFeature(12);
    super.onCreate(savedInstanceState);
  }
}
