package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import com.ellenia.direto.activities.StoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Marina, logged in without orders, opens the "Promoções" tab: the loyalty card with her progress and the refer-a-friend card. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

  @Test
  public void thePromotionsTabShowsTheLoyaltyProgressAndTheMemberGetMemberCard() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    Screen.tap(store, "Promoções");
    boolean shown = Screen.shows(store, "Clube Reef", "0 de 10 pedidos", "Faça um pedido para indicar amigos");
    assertTrue("the promotions are not shown: " + Screen.texts(store), shown);
  }
}
