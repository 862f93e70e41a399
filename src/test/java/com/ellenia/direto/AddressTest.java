package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;
import backend.BackendServer;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the first screen, "Entrega": an address found by zip code or street, its second step, and the store home of the store that delivers. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
  private BackendServer backend;

  @Before
  public void start() throws Exception {
    backend = Backend.start();
  }

  @After
  public void stop() {
    if (backend != null) backend.stop();
  }

  static MainActivity launch() {
    Application app = RuntimeEnvironment.getApplication();
    return Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
  }

  static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  @Test
  public void aZipCodeAndANumberLeadToTheStoreThatDelivers() throws Exception {
    MainActivity main = launch();
    Screen.tap(main, "Entrega");
    AddressActivity address = Screen.next(main);
    Screen.tap(address, "CEP");
    type(address, R.id.zip, "01001-999");
    address.findViewById(R.id.zip_button).performClick();
    assertTrue("an unknown zip code is not refused", Screen.shows(address, "CEP inválido"));

    type(address, R.id.zip, "05422-001");
    address.findViewById(R.id.zip_button).performClick();
    Screen.await(() -> address.findViewById(R.id.street) != null && ((TextView) address.findViewById(R.id.street)).length() > 0);
    assertEquals("Rua dos Pinheiros", ((TextView) address.findViewById(R.id.street)).getText().toString());
    address.findViewById(R.id.next_button).performClick();
    assertTrue("an empty number is not refused", Screen.shows(address, "Número inválido"));

    type(address, R.id.number, "500");
    address.findViewById(R.id.next_button).performClick();
    StoreActivity store = Screen.next(address);
    assertTrue("the store home is not shown: " + Screen.texts(store), Screen.shows(store, "The Reef Lounge Burger - Pinheiros", "Cardápio", "Reef Classic",
        "Rua dos Pinheiros, 500 - Pinheiros", "Entrega em 35 a 55 minutos • R$ 5,90"));
    assertEquals("thereefloungeburger-pinheiros", AppSettings.getInstance().getStore());
  }
}
