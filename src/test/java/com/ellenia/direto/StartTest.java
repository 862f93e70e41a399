package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.fragments.MainAddressFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as the launcher does it: the manifest's launcher activity, MainActivity, shows
 * MainAddressFragment, which loads the brand from the server. Also the README's start command, which
 * prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void theLauncherOpensMainAddressFragmentWithTheBrand() throws Exception {
    BackendServer backend = Backend.start();
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertTrue(activity.getCurrentFragment() instanceof MainAddressFragment);
    TextView brandName = activity.findViewById(R.id.brandName);
    boolean shown = Screen.await(() -> brandName.getVisibility() == View.VISIBLE && brandName.length() > 0);
    System.out.println("First screen: " + Screen.texts(activity));
    assertTrue("the brand is not shown", shown);
    assertEquals("The Reef Lounge Burger", brandName.getText().toString());
    if (backend != null) backend.stop();
  }
}
