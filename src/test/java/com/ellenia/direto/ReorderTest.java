package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Repetir pedido" on an order's detail fills the cart with the order's items, options and prices, and shows the cart tab. */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest {

  @Test
  public void repeatingAnOrderFillsTheCartWithItsItemsAndPrices() throws Exception {
    Backend.start();
    LastOrdersTest.placeOrder("{\"items\":[{\"id\":101,\"amount\":2,\"properties\":[{\"id\":2,\"options\":[{\"id\":\"21\",\"amount\":1}]}]}],"
        + "\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"},\"notes\":\"Sem cebola\"}");
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    Screen.tap(store, "Meus pedidos");
    Screen.tap(store, "Pedido nº 1001");
    Activity detail = Screen.next(store);
    Screen.tap(detail, "Repetir pedido");
    assertTrue("the detail does not close", Screen.await(detail::isFinishing));
    shadowOf(store).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    assertTrue("the cart tab does not hold the order's items", Screen.shows(store, "Carrinho (2)"));
    CartDao carts = DeliveryApplication.Companion.getInstance().getDatabase().getCartDao();
    CartWithItems cart = Executors.newSingleThreadExecutor().submit(() -> carts.getCartWithItems(carts.getAllCarts().get(0).getId())).get();
    Item item = cart.getItems().get(0).buildItem();
    assertEquals("Reef Classic", item.getName());
    assertEquals(Integer.valueOf(2), item.getAmount());
    assertEquals("Bacon", item.getProperties().get(0).getOptions().get(0).getName());
    assertEquals("the item's price counts its options once", 75.80, item.calculateTotal(), 0.001);
    assertEquals(75.80, cart.computeSubtotal(), 0.001);
    Screen.tap(store, "Cardápio");
    assertTrue("the cart's subtotal is not shown as the order's", Screen.shows(store, "Faltam R$ 74,20 para a entrega grátis"));
  }
}
