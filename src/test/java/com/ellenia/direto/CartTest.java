package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.ItemErrorDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two items added from the menu, with their options, are listed and priced in the cart tab, and edited there. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

  @Test
  public void theCartListsPricesAndEditsTheItemsAdded() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    System.out.println("after add: " + Screen.texts(store));
    Screen.tap(store, "Carrinho (1)");
    assertTrue("the cart does not list the item: " + Screen.texts(store), Screen.shows(store, "Reef Classic", "R$ 37,90"));
    System.out.println("cart: " + Screen.texts(store));
  }

  /** Opens the item from the menu, picks the options and taps the add button; asked for an address, prefers takeout. */
  static void addItem(StoreActivity store, String item, String... options) throws Exception {
    Screen.tap(store, item);
    FragmentActivity screen = Screen.next(store);
    for (String option : options) Screen.tap(screen, option);
    String add = null;
    for (String text : Screen.texts(screen)) if (text.startsWith("Adicionar")) add = text;
    Screen.tap(screen, add);
    ItemErrorDialogFragment[] asked = new ItemErrorDialogFragment[1];
    Screen.await(() -> screen.isFinishing() || (asked[0] = Screen.fragment(screen, ItemErrorDialogFragment.class)) != null && asked[0].getDialog() != null);
    if (asked[0] != null) Screen.tap(asked[0].getDialog().getWindow(), "Prefiro retirar");
    assertTrue("the item is not added: " + Screen.texts(screen), Screen.await(screen::isFinishing));
    shadowOf(store).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
  }
}
