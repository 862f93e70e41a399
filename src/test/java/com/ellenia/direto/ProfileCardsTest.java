package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import com.ellenia.direto.activities.StoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card Marina saved paying an order in the app is listed on "Meu perfil", expanded (labelled rows) and removed there. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardsTest {

  @Test
  public void herSavedCardIsListedAndRemoved() throws Exception {
    Backend.start();
    LastOrdersTest.placeOrder("{\"items\":[{\"id\":102,\"amount\":1}],\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"8\","
        + "\"save_card\":1,\"holder_name\":\"MARINA ALVES\",\"card\":{\"number\":\"4111111111111111\",\"exp_month\":12,\"exp_year\":2040,\"cvc\":\"123\"}}}");
    StoreActivity store = ProfileInfoTest.openProfile();
    assertTrue("her card is not listed: " + Screen.texts(store), Screen.shows(store, "Cartões", "Final 1111", "Visa"));
    Screen.tap(store, "Final 1111");
    assertTrue("the expanded card's rows are not labelled: " + Screen.texts(store),
        Screen.shows(store, "Titular: MARINA ALVES", "Validade: 12/40", "Endereço de cobrança: Não definido"));
    Screen.tap(store, "Remover");
    // the app takes the row away at once, and lists the cards again if the stand-in refuses
    assertTrue("the card is still listed", Screen.await(() -> !Screen.texts(store).contains("Final 1111")));
  }
}
