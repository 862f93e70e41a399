package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.PizzaItemsActivity;
import com.ellenia.direto.activities.StoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A half-and-half pizza: two flavours of the stand-in's, priced by the pizza's rule (the higher flavour), then its options. */
@RunWith(RobolectricTestRunner.class)
public class PizzaTest {

  @Test
  public void twoFlavoursArePricedByTheHigherOne() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Pizza grande (8 fatias)");
    Activity flavours = Screen.next(store);
    Screen.tap(flavours, "Margherita");
    assertTrue("one flavour is not priced: " + Screen.texts(flavours), Screen.shows(flavours, "Próximo • R$ 49,90"));
    Screen.tap(flavours, "Quatro queijos");
    assertTrue("two flavours are not priced by the higher: " + Screen.texts(flavours), Screen.shows(flavours, "Próximo • R$ 58,90"));
    Screen.tap(flavours, "Chocolate com morango");
    assertTrue("a third flavour is taken: " + Screen.texts(flavours), Screen.shows(flavours, "Próximo • R$ 58,90"));
    Screen.tap(flavours, "Próximo • R$ 58,90");
    PizzaItemsActivity options = Screen.next(flavours);
    assertTrue("the pizza's options are not shown: " + Screen.texts(options), Screen.shows(options, "Borda recheada", "Catupiry"));
    Screen.tap(options, "Catupiry");
    assertTrue("the border is not priced: " + Screen.texts(options), Screen.shows(options, "Adicionar • R$ 67,90"));
    CartTest.add(options, "Adicionar • R$ 67,90", (FragmentActivity) flavours);
    assertTrue("the flavours' screen does not close", Screen.await(flavours::isFinishing));
    shadowOf(store).receiveResult(flavours.getIntent(), shadowOf(flavours).getResultCode(), shadowOf(flavours).getResultIntent());
    Screen.tap(store, "Carrinho (1)");
    assertTrue("the pizza is not in the cart: " + Screen.texts(store), Screen.shows(store, "R$ 67,90"));
  }
}
