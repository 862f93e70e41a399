package com.ellenia.direto;

import static com.ellenia.direto.AddressTest.launch;
import static com.ellenia.direto.AddressTest.type;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the first screen, "Entrega": a street from the directory, its number, and the store home of the store that delivers. */
@RunWith(RobolectricTestRunner.class)
public class StreetAddressTest {
  @Test
  public void aStreetFromTheDirectoryLeadsToTheStoreThatDelivers() throws Exception {
    Backend.start();
    MainActivity main = launch();
    Screen.tap(main, "Entrega");
    AddressActivity address = Screen.next(main);
    ScheduleTest.street(address);
    StoreActivity store = Screen.next(address);
    assertTrue("the store home is not shown", Screen.shows(store, "The Reef Lounge Burger - Moema", "Cardápio"));
  }
}
