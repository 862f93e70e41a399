package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageButton;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.ItemOptionsActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An item with options from the menu: its properties from the stand-in, the price of the options picked, its quantity buttons. */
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
    ViewGroup quantity = (ViewGroup) options.findViewById(R.id.addButton).getParent();
    ImageButton minus = (ImageButton) quantity.getChildAt(1), plus = (ImageButton) quantity.getChildAt(2);
    assertEquals("the minus icon", R.drawable.ic_remove_circle, shadowOf(minus.getDrawable()).getCreatedFromResId());
    plus.performClick();
    assertTrue("plus: " + Screen.texts(options), Screen.shows(options, "2", "Adicionar • R$ 75,80"));
    minus.performClick();
    assertTrue("minus: " + Screen.texts(options), Screen.shows(options, "1", "Adicionar • R$ 37,90"));
  }
}
