package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.ellenia.direto.activities.AuthenticationActivity;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.MenuFragment;
import com.ellenia.direto.helpers.FlutterHelper;
import com.ellenia.theReefLoungeBurger.R;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A customer not logged in opens the notifications inbox from the bell's unread badge (its route and the settings sent on
 * the channel) and reads it (the badge clears), then taps "Entrar" and "Cadastrar"
 * there: the app's log-in and sign-up pages open.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthCallTest {

  private static int bell(MenuFragment menu) {
    return menu.getMenuSubject().getValue() == null ? 0 : shadowOf(menu.getMenuSubject().getValue().findItem(R.id.notifications).getIcon()).getCreatedFromResId();
  }

  @Test
  public void theInboxClearsTheBadgeAndItsSignInAndSignUpOpenTheirPages() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.await(() -> FlutterHelper.Companion.getInstance().getFlutterEngine() != null);
    MenuFragment menu = Screen.fragment(store, MenuFragment.class);
    assertTrue("the bell shows no unread badge", Screen.await(() -> bell(menu) == R.drawable.ic_notifications_with_unread_badge));
    shadowOf(store).clickMenuItem(R.id.notifications);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the inbox after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);

    DartExecutor dart = FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor();
    List<MethodCall> sent = dart.sent.get("br.com.deliverydireto.mobile/data");
    assertTrue("the notifications route was not sent: " + sent, sent.stream().anyMatch(c -> c.method.equals("SettingsChannel.setRoute") && "notifications".equals(c.arguments)));
    assertTrue("the settings were not sent", sent.stream().anyMatch(c -> c.method.equals("SettingsChannel.setSettings")));
    dart.handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall("Notifications.updateBadge", 2), null); // both read
    assertTrue("the bell still shows the unread badge", Screen.await(() -> bell(menu) == R.drawable.ic_notifications));

    for (int page = 0; page < 2; page++) {
      dart.handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall(page == 0 ? "Auth.signin" : "Auth.signup", null), null);
      AuthenticationActivity auth = Screen.next(store);
      assertTrue("the sign-in tabs are not shown: " + Screen.texts(auth), Screen.shows(auth, "Entrar", "Cadastrar"));
      assertEquals(page, ((ViewPager) auth.findViewById(R.id.viewpager)).getCurrentItem());
    }
  }
}
