package com.ellenia.direto;

import android.content.Context;
import backend.BackendServer;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.utils.TrackServiceRetrofit;
import com.ellenia.direto.utils.WebserviceRetrofit;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

/** The backend stand-in on a free port of 127.0.0.1, and the running app pointed at it through its own settings. */
public final class Backend {
  private Backend() {}

  /** Starts the stand-in, or uses the one at -Dapp.url (e.g. http://127.0.0.1:8080) when given; null then. */
  public static BackendServer start() throws Exception {
    if (Boolean.getBoolean("app.log")) org.robolectric.shadows.ShadowLog.stream = System.out; // the app's log, with -Dapp.log=true
    String url = System.getProperty("app.url");
    BackendServer server = url == null ? BackendServer.start(0) : null;
    pointAppAt(url != null ? url : "http://127.0.0.1:" + server.port());
    return server;
  }

  /**
   * Writes the AppUrlEndpoint setting (and AppBaseUrlEndpoint, which the tracker reads), then makes the
   * connections that DeliveryApplication.onCreate makes from them: the app read them before a test could write.
   */
  static void pointAppAt(String root) throws Exception {
    DeliveryApplication app = (DeliveryApplication) RuntimeEnvironment.getApplication();
    app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        .putString("AppUrlEndpoint", root + "/ws").putString("AppBaseUrlEndpoint", root).commit();
    Field baseUrl = DeliveryApplication.class.getDeclaredField("baseUrl");
    baseUrl.setAccessible(true);
    baseUrl.set(app, null);
    DeliveryApplication.Companion.setWebserviceRetrofit(new WebserviceRetrofit(app, app.getBaseUrl()));
    DeliveryApplication.Companion.setTrackServiceRetrofit(new TrackServiceRetrofit(app));
  }
}
