package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebViewClient;
import backend.BackendServer;
import com.ellenia.direto.activities.WebviewActivity;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A brand whose settings ask for the web fallback: the launcher opens the brand's site in the app's web screen, whose page can copy through the app. */
@RunWith(RobolectricTestRunner.class)
public class WebFallbackTest {

  /** The brand's settings on the stand-in, as the brand's owner sets them. */
  static JsonObject brandSettings(BackendServer backend) throws Exception {
    Field catalog = BackendServer.class.getDeclaredField("catalog");
    catalog.setAccessible(true);
    Field data = catalog.getType().getDeclaredField("data");
    data.setAccessible(true);
    return ((JsonObject) data.get(catalog.get(backend))).getAsJsonObject("brand").getAsJsonObject("brands_setting");
  }

  @Test
  public void theBrandsSiteOpensAndItsPageCopiesThroughTheApp() throws Exception {
    BackendServer backend = Backend.start();
    brandSettings(backend).addProperty("should_use_webview_fallback_android", true);
    WebviewActivity web = Screen.next(AddressTest.launch());
    String site = "http://127.0.0.1:" + backend.port() + "/thereefloungeburger";
    assertEquals(site, shadowOf(web.webView).getLastLoadedUrl());

    ((WebviewActivity.WebAppInterface) shadowOf(web.webView).getJavascriptInterface("android")).copy("REEF10"); // the page's window.android.copy
    ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("REEF10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    WebViewClient client = shadowOf(web.webView).getWebViewClient();
    assertFalse("a link within the brand's site leaves the app", client.shouldOverrideUrlLoading(web.webView, site + "/thereefloungeburger-pinheiros"));
    assertTrue("an outside page that names the site in its query opens in the app", // and would reach the page's bridge
        client.shouldOverrideUrlLoading(web.webView, "https://outside.example/?next=" + site));
  }
}
