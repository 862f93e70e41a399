package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.CameraActivity;
import com.ellenia.direto.fragments.CameraFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new-card screen's camera button opens the card scan (its picture is kept through the app's file provider). */
@RunWith(RobolectricTestRunner.class)
public class CardScanTest {

  @Test
  public void theCameraButtonOpensTheCardScan() throws Exception {
    Backend.start();
    FragmentActivity payment = NewCardOrderTest.openPayment();
    Screen.tap(payment, "Adicionar");
    FragmentActivity card = Screen.next(payment);
    shadowOf(card.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    shadowOf(card.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    card.findViewById(R.id.scanCard).performClick();
    FragmentActivity camera = Screen.next(card);
    CameraFragment scan = Screen.fragment(camera, CameraFragment.class);
    assertTrue(camera instanceof CameraActivity && scan != null && scan.getPictureUri() != null);
  }
}
