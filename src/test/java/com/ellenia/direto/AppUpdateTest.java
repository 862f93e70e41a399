package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.theReefLoungeBurger.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** An urgent update waits on Play: the first screen starts Play's immediate update flow instead of loading the brand. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUpdateTest.PlayStore.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class AppUpdateTest {
  static FakeAppUpdateManager play;

  /** Play's update service, as Play Core's FakeAppUpdateManager plays it. */
  @Implements(AppUpdateManagerFactory.class)
  public static class PlayStore {
    @Implementation
    public static AppUpdateManager create(Context context) {
      return play;
    }
  }

  @Test
  public void anUrgentUpdateShowsTheImmediateFlow() throws Exception {
    Backend.start();
    play = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
    play.setUpdateAvailable(2);
    play.setUpdatePriority(4);
    MainActivity main = AddressTest.launch();
    assertTrue("the immediate update does not show", Screen.await(play::isImmediateFlowVisible));
    TextView brandName = main.findViewById(R.id.brandName);
    assertFalse("the brand is loaded under the update", Screen.await(() -> brandName.getVisibility() == View.VISIBLE && brandName.length() > 0));
  }
}
