package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's "Ver mais": the store's address, waiting time and free-delivery rule, and its contact channels, each tapped. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

  @Test
  public void theStoreInfoShowsTheStoreAndItsContactsDialWriteAndOpenWhatsApp() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    assertTrue(Screen.shows(store, "Reef Classic"));
    String[][] channels = {{"Ligar", Intent.ACTION_DIAL, "tel:1130314040"},
        {"WhatsApp", Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=+5511988884040"},
        {"E-mail", Intent.ACTION_VIEW, "mailto:pinheiros@thereef.example"}};
    for (String[] channel : channels) {
      shadowOf(store).clickMenuItem(R.id.more_info);
      Dialog info = Screen.dialog();
      assertTrue("the store info is not shown: " + Screen.texts(info.getWindow()), Screen.shows(info.getWindow(),
          "Rua dos Pinheiros, 1024 - Pinheiros", "35 a 55 minutos", "Entrega grátis acima de R$ 150,00", "Ligar", "WhatsApp", "E-mail"));
      Screen.tap(info.getWindow(), channel[0]);
      Intent sent = shadowOf(store).getNextStartedActivity();
      assertEquals(channel[1], sent.getAction());
      assertEquals(channel[2], sent.getDataString());
      assertTrue("the dialog stays open", Screen.await(() -> !info.isShowing()));
    }
  }
}
