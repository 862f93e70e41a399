package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.ItemOptionsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An item with options from the menu: its properties from the stand-in, and the price of the options picked. */
@RunWith(RobolectricTestRunner.class)
public class ItemOptionsTest {

  @Test
  public void theItemsOptionsArePickedAndPriced() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Reef Classic");
    ItemOptionsActivity options = Screen.next(store);
    assertTrue("the item is not priced: " + Screen.texts(options), Screen.shows(options, "Adicionar • R$ 32,90", "Ponto da carne"));
    Screen.tap(options, "Ao ponto");
    Screen.tap(options, "Bacon");
    assertTrue("the options are not priced: " + Screen.texts(options), Screen.shows(options, "Adicionar • R$ 37,90"));
  }
}
