package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.StoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A delivery order: Marina, logged in from the cart, picks her saved address from the cart's address prompt and pays on delivery; the done screen shows the fee. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderTest {

  @Test
  public void aDeliveryOrderToASavedAddressIsPlaced() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    CashOrderTest.logInFromCart(store, "Carrinho (1)");
    Screen.tap(store, "Retirada"); // the cart's address box
    Screen.tap(Screen.dialog().getWindow(), "Entrega");
    Activity address = Screen.next(store);
    Screen.tap(address, "MEUS ENDEREÇOS");
    Screen.tap(address, "Rua Harmonia, 88 - Vila Madalena");
    assertTrue("the address screen does not close", Screen.await(address::isFinishing));
    shadowOf(store).receiveResult(address.getIntent(), shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    assertTrue("the cart is not delivered: " + Screen.texts(store), Screen.shows(store, "Rua Harmonia, 88 - Vila Madalena", "R$ 5,90", "R$ 43,80"));

    Screen.tap(store, "Próximo");
    Activity choice = Screen.next(store);
    Screen.tap(choice, "Pagar na entrega");
    FragmentActivity methods = Screen.next(choice);
    CashOrderTest.choose(methods, "Dinheiro");
    Screen.tap(methods, "Não preciso de troco");
    methods.findViewById(com.ellenia.theReefLoungeBurger.R.id.finishOrderBtn).performClick();
    Activity done = Screen.next(methods);
    assertTrue("the delivery order is not placed: " + Screen.texts(done), Screen.shows(done, "Pedido realizado com sucesso", "R$ 5,90", "R$ 43,80"));
  }
}
