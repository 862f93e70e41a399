package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.MenuFragment;
import com.ellenia.direto.helpers.FlutterHelper;
import com.ellenia.theReefLoungeBurger.R;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's bell shows the stand-in's unread notifications as a badge, and opens the notifications inbox of the Flutter module. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsBellTest {

  private static MenuItem bell(MenuFragment menu) {
    return menu.getMenuSubject().getValue() == null ? null : menu.getMenuSubject().getValue().findItem(R.id.notifications);
  }

  @Test
  public void theBellShowsTheUnreadBadgeAndOpensTheInbox() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.await(() -> Screen.fragment(store, MenuFragment.class) != null);
    MenuFragment menu = Screen.fragment(store, MenuFragment.class);
    assertTrue("the bell shows no unread badge", Screen.await(() -> bell(menu) != null && bell(menu).getIcon() != null
        && shadowOf(bell(menu).getIcon()).getCreatedFromResId() == R.drawable.ic_notifications_with_unread_badge));

    shadowOf(store).clickMenuItem(R.id.notifications);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the inbox after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);
    List<MethodCall> sent = FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor().sent.get("br.com.deliverydireto.mobile/data");
    assertTrue("the notifications route was not sent: " + sent, sent.stream().anyMatch(c -> c.method.equals("SettingsChannel.setRoute") && "notifications".equals(c.arguments)));
    assertTrue("the settings were not sent", sent.stream().anyMatch(c -> c.method.equals("SettingsChannel.setSettings")));
  }
}
