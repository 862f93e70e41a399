package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When Marina's orders can't be fetched, "Meus pedidos" shows its empty list instead of closing the app. */
@RunWith(RobolectricTestRunner.class)
public class LastOrdersOfflineTest {

  @Test
  public void aFailedOrdersRequestShowsTheEmptyList() throws Exception {
    BackendServer backend = Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    backend.stop();
    Screen.tap(store, "Meus pedidos");
    assertTrue("the empty list is not shown", Screen.await(() -> store.findViewById(R.id.menuButton).isShown()));
  }
}
