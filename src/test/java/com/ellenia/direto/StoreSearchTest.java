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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand's store list, "Buscar loja": an address served by two stores lists both. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {
  @Test
  public void searchingAStoreByAddressListsTheStoresThatDeliverThere() throws Exception {
    Backend.start();
    Activity list = StoreTest.openStoreList();
    Screen.tap(list, "Buscar loja");
    AddressActivity address = Screen.next(list);
    Screen.tap(address, "CEP");
    type(address, R.id.zip, "04530-001");
    address.findViewById(R.id.zip_button).performClick();
    Screen.await(() -> address.findViewById(R.id.number) != null && address.findViewById(R.id.number).isShown());
    type(address, R.id.number, "120");
    address.findViewById(R.id.next_button).performClick();
    assertTrue("the address screen did not answer", Screen.await(address::isFinishing));
    shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
        shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    assertTrue("the stores for the address are not listed",
        Screen.shows(list, "The Reef Lounge Burger - Pinheiros", "The Reef Lounge Burger - Moema"));
    List<String> seen = Screen.texts(list);
    assertTrue("the nearer store is not listed first: " + seen,
        seen.indexOf("The Reef Lounge Burger - Moema") < seen.indexOf("The Reef Lounge Burger - Pinheiros"));
  }
}
