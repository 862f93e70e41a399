package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.listeners2.MultiListener;
import com.ellenia.direto.activities.CameraActivity;
import com.ellenia.direto.fragments.CameraFragment;
import com.ellenia.direto.fragments.NewCardFragment;
import com.ellenia.direto.utils.SimplePagerAdapter;
import com.ellenia.theReefLoungeBurger.R;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-card screen's camera button opens the card scan (its picture is kept through the app's file provider); the
 * text read off the card's front fills the form's fields.
 */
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
    // the recognizer's text (the stand-in recognizer finds none)
    new MultiListener(scan, 3).onSuccess(new FirebaseVisionText("BANCO REEF\n5105 1051 0510 5100\nVALIDO ATE 09/34\nMARINA DE SOUZA ALVES COSTA"));
    assertTrue("the scan does not close", Screen.await(camera::isFinishing));
    shadowOf(card).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    Screen.await(() -> true);
    ViewPager pager = Screen.fragment(card, NewCardFragment.class).requireView().findViewById(R.id.viewpager);
    List<String> fields = new ArrayList<>();
    for (WeakReference<View> page : ((SimplePagerAdapter<?>) pager.getAdapter()).getViews().values()) {
      fields.add(((TextView) page.get().findViewById(R.id.editText)).getText().toString());
    }
    assertEquals(Arrays.asList("5105 1051 0510 5100", "MARINA DE SOUZA ALVES COSTA", "", "09/34", ""), fields);
  }
}
