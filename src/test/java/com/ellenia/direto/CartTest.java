package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.EditCartFragment;
import com.ellenia.direto.fragments.ItemErrorDialogFragment;
import com.ellenia.theReefLoungeBurger.R;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two items added from the menu, read to its end and back to the burgers, keep its rows as they were and are listed and priced in the cart tab, which suggests other items; one is deleted there. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

  @Test
  public void theCartListsPricesAndEditsTheItemsAdded() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    assertTrue(Screen.shows(store, "Brownie com sorvete"));
    Screen.tap(store, "Burgers");
    addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    assertTrue("a row shows another item's badge: " + Screen.texts(store), Screen.await(() -> Collections.indexOfSubList(Screen.texts(store),
        Arrays.asList("Surf & Turf", "Blend bovino com camarões grelhados", "R$ 44,90", "Novo")) != -1));
    addItem(store, "Onion rings");
    Screen.tap(store, "Carrinho (2)");
    assertTrue("the cart does not list the items: " + Screen.texts(store), Screen.shows(store, "1x Reef Classic", "R$ 37,90", "1x Onion rings", "R$ 21,90", "R$ 59,80"));
    assertTrue("the cart shows no suggestions: " + Screen.texts(store), Screen.shows(store, "Batata rústica  R$ 18,90", "Suco natural  R$ 12,00"));

    Screen.tap(store, "Alterar");
    EditCartFragment[] sheet = new EditCartFragment[1];
    assertTrue(Screen.await(() -> (sheet[0] = Screen.fragment(store, EditCartFragment.class)) != null && sheet[0].getDialog() != null));
    RecyclerView rows = sheet[0].getDialog().findViewById(R.id.storeRecyclerView);
    assertTrue(Screen.await(() -> rows.getChildCount() == 2));
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      if (((TextView) row.findViewById(R.id.name)).getText().toString().equals("1x Onion rings")) row.findViewById(R.id.icon_delete).performClick();
    }
    assertTrue("the item is not deleted", Screen.shows(store, "Carrinho (1)", "Item removido"));
    assertFalse(Screen.texts(store).contains("1x Onion rings"));
  }

  /** Opens the item from the menu, picks the options and taps the add button; asked for an address, prefers takeout. */
  static void addItem(StoreActivity store, String item, String... options) throws Exception {
    Screen.tap(store, item);
    FragmentActivity screen = Screen.next(store);
    for (String option : options) Screen.tap(screen, option);
    String add = null;
    for (String text : Screen.texts(screen)) if (text.startsWith("Adicionar")) add = text;
    add(screen, add, store);
  }

  /** Taps the item screen's add button; asked for an address, prefers takeout; hands the screen's result back to the one that opened it. */
  static void add(FragmentActivity screen, String add, FragmentActivity from) throws Exception {
    Screen.tap(screen, add);
    ItemErrorDialogFragment[] asked = new ItemErrorDialogFragment[1];
    Screen.await(() -> screen.isFinishing() || (asked[0] = Screen.fragment(screen, ItemErrorDialogFragment.class)) != null && asked[0].getDialog() != null);
    if (asked[0] != null) Screen.tap(asked[0].getDialog().getWindow(), "Prefiro retirar");
    assertTrue("the item is not added: " + Screen.texts(screen), Screen.await(screen::isFinishing));
    shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
  }
}
