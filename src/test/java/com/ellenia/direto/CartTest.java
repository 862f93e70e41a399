package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Two items added from the menu, read to its end and back to the burgers, keep its rows as they were and are listed and priced in the cart tab; one is deleted there; back from the other's edit screen, the cart shows the suggestions. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

  @Test
  public void theCartListsPricesAndEditsTheItemsAdded() throws Exception {
    Backend.start();
    Activity list = StoreTest.openStoreList();
    Screen.tap(list, "The Reef Lounge Burger - Pinheiros");
    Intent[] opened = new Intent[1];
    assertTrue(Screen.await(() -> (opened[0] = shadowOf(list).getNextStartedActivity()) != null));
    ActivityController<StoreActivity> shown = Robolectric.buildActivity(StoreActivity.class, opened[0]).setup(); // kept to come back to it
    StoreActivity store = shown.get();
    assertTrue(Screen.shows(store, "Brownie com sorvete"));
    Screen.tap(store, "Burgers");
    addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    assertTrue("a row shows another item's badge: " + Screen.texts(store), Screen.await(() -> Collections.indexOfSubList(Screen.texts(store),
        Arrays.asList("Surf & Turf", "Blend bovino com camarões grelhados", "R$ 44,90", "Novo")) != -1));
    addItem(store, "Onion rings");
    Screen.tap(store, "Carrinho (2)");
    assertTrue("the cart does not list the items: " + Screen.texts(store), Screen.shows(store, "1x Reef Classic", "R$ 37,90", "1x Onion rings", "R$ 21,90", "R$ 59,80"));

    RecyclerView rows = editSheetRows(store, 2);
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      if (((TextView) row.findViewById(R.id.name)).getText().toString().equals("1x Onion rings")) row.findViewById(R.id.icon_delete).performClick();
    }
    assertTrue("the item is not deleted", Screen.shows(store, "Carrinho (1)", "Item removido"));
    assertFalse(Screen.texts(store).contains("1x Onion rings"));

    // back from the item's edit screen, the cart suggests the stand-in's items that it does not hold
    editSheetRows(store, 1).getChildAt(0).findViewById(R.id.icon_edit).performClick();
    shown.pause().stop();
    FragmentActivity edit = Screen.next(store);
    add(edit, "Atualizar • R$ 37,90", store);
    shown.restart().resume();
    assertTrue("the cart shows no suggestions: " + Screen.texts(store), Screen.shows(store, "Batata rústica  R$ 18,90", "Suco natural  R$ 12,00"));
  }

  /** Taps "Alterar" in the cart and waits for the sheet's rows of the cart's items. */
  static RecyclerView editSheetRows(StoreActivity store, int items) throws Exception {
    Screen.tap(store, "Alterar");
    EditCartFragment[] sheet = new EditCartFragment[1];
    assertTrue(Screen.await(() -> (sheet[0] = Screen.fragment(store, EditCartFragment.class)) != null && sheet[0].getDialog() != null));
    RecyclerView rows = sheet[0].getDialog().findViewById(R.id.storeRecyclerView);
    assertTrue(Screen.await(() -> rows.getChildCount() == items));
    return rows;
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
