package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import backend.BackendServer;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.StoreActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new user picks takeout and a store, and the store home shows its tabs and its menu with the stand-in's items and prices; a category's tab scrolls to it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
  private BackendServer backend;

  /** The launcher, "Retirada", the brand's store list without location: the list as the app opens it. */
  static Activity openStoreList() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    Screen.tap(main, "Retirada");
    Activity brand = Screen.next(main);
    Screen.tap(brand, "Agora não");
    return brand;
  }

  /** A store of the list, tapped: its store home. */
  static StoreActivity openStore(Activity list, String storeName) throws Exception {
    Screen.tap(list, storeName);
    return Screen.next(list);
  }

  @After
  public void stop() {
    if (backend != null) backend.stop();
  }

  @Test
  public void theStoreHomeShowsTheTabsAndTheMenuEachTimeItOpens() throws Exception {
    backend = Backend.start();
    Activity list = openStoreList();
    for (int open = 1; open <= 2; open++) {
      StoreActivity store = openStore(list, "The Reef Lounge Burger - Pinheiros");
      assertTrue("the tabs are not shown", Screen.shows(store, "Cardápio", "Promoções", "Carrinho", "Entrar"));
      assertTrue("the header is not shown: " + Screen.texts(store), Screen.shows(store, "The Reef Lounge Burger - Pinheiros", "Aberto até 00h00",
          "Retirada em 20 min", "Rua dos Pinheiros, 1024 - Pinheiros", "Entrega grátis em pedidos a partir de R$ 150,00"));
      assertTrue("the menu is not shown", Screen.shows(store, "Burgers", "Reef Classic", "R$ 32,90", "Surf & Turf", "R$ 44,90",
          "Bebidas", "Refrigerante lata", "R$ 6,50", "Milk-shake de Ovomaltine", "Indisponível", "Sobremesas", "Brownie com sorvete"));
      assertFalse("an item of a store open all day is unavailable", Screen.texts(store).contains("Indisponível agora"));
      Screen.tap(store, "Burgers");
      assertTrue("the tab does not scroll to its category: " + Screen.texts(store), Screen.await(() -> Screen.texts(store).containsAll(
          Arrays.asList("Blends de 180 g no pão brioche", "Reef Classic")) && !Screen.texts(store).contains("Brownie com sorvete")));
      store.finish();
    }
  }
}
