package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.ellenia.direto.helpers.FlutterHelper;
import com.ellenia.theReefLoungeBurger.R;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In the notifications inbox, the Flutter module asks the app to open a web page, then the store's terms: the app's
 * web page screen shows each under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelTest {

  @Test
  public void anOpenWebViewCallFromTheInboxOpensTheWebPage() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.await(() -> FlutterHelper.Companion.getInstance().getFlutterEngine() != null);
    shadowOf(store).clickMenuItem(R.id.notifications);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the inbox after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);

    Map<String, Object> page = new HashMap<>();
    String url = AppPreferences.Companion.getInstance().getBaseUrl() + "/novidades"; // a page of the stand-in
    page.put("url", url);
    page.put("title", "Novidades");
    FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor()
        .handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall("Notifications.openWebView", page), null);
    DeliveryActivity web = Screen.next(store);
    assertTrue("the page's title is not shown", Screen.shows(web, "Novidades"));
    ToolBarWebViewFragment fragment = Screen.fragment(web, ToolBarWebViewFragment.class);
    assertEquals(url, shadowOf(fragment.getWebView()).getLastLoadedUrl());

    FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor().handleMessageFromDart("br.com.deliverydireto.mobile/data",
        new MethodCall("Notifications.openTermsAndPolicies", "https://thereef.example/termos"), null); // the store's terms, from the inbox
    DeliveryActivity terms = Screen.next(store);
    assertTrue("the terms' title is not shown", Screen.shows(terms, "Termos e políticas da loja"));
    assertEquals("https://thereef.example/termos?from=android",
        shadowOf(Screen.fragment(terms, ToolBarWebViewFragment.class).getWebView()).getLastLoadedUrl());
  }
}
