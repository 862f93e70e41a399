package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand's store list opens: its "brand"/"view" event reaches the stand-in's POST /track, with the installation id. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
  private BackendServer backend;

  @After
  public void stop() {
    if (backend != null) backend.stop();
  }

  @Test
  public void theStoreListViewIsTracked() throws Exception {
    backend = Backend.start();
    StoreTest.openStoreList();
    assertTrue("no brand view tracked: " + backend.trackedEvents(), Screen.await(() -> backend.trackedEvents().stream().anyMatch(AnalyticsTest::isBrandView)));
  }

  private static boolean isBrandView(JsonObject event) {
    return "brand".equals(event.get("c").getAsString()) && "view".equals(event.get("a").getAsString())
        && event.has("installation_id") && !event.get("installation_id").getAsString().isEmpty();
  }
}
